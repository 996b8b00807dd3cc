package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrServerDate;

import java.util.Date;

/**
 * This class implements a data record object that contains the server's date.
 */
@SuppressWarnings("unused")
public class DrServerDate implements IDrServerDate {

	/********************************************************************************************************************************************************************************************/
	/** Used to version the class for serialization. When new properties are added to a class, the serialVersionUID should be changed to a different value. */
	private static final long serialVersionUID = -5435322951818525995L;

	/** The server's date.  */
	public Date dtServerDate;


	/********************************************************************************************************************************************************************************************/
	/**
	 * This is the DrServerDate constructor.
	 */
	public DrServerDate() {
		// Starts null, so getServerDate returns null until a date is set.
		this.dtServerDate = null;
	}

	/********************************************************************************************************************************************************************************************/
	/**
	 * This is a copy constructor for an DrServerDate data record.
	 *
	 * @param inter An DrServerDate object that has all it's data values defined and whose values will be copied into this object.
	 */
	@SuppressWarnings("synthetic-access")
	public DrServerDate(
		IDrServerDate inter) {
		// inter must not be null. The Date reference is shared with the source record, not cloned
		// here.
		this.dtServerDate = inter.getServerDate();
	}

	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the server's date.
	 *
	 * @return A Date object representing the server's date.
	 */
	@Override
	public Date getServerDate(

		) {
		// Returns the stored Date itself; Date is mutable, so a caller's setTime on it changes
		// this record.
		return this.dtServerDate;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the server's date.
	 *
	 * @param newValue A Date object representing the server's date.
	 */
	@Override
	public void setServerDate(
		Date newValue) {
		// Accepts null, which resets the record to its starting state.
		this.dtServerDate = newValue;
	}
}  // End of DrServerDate class.
