package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrSetTaskRsrcComplete;

/**
 * This class implements a data record object that contains the task resource ID and the completion status of that resource.
 */
@SuppressWarnings("unused")
public class DrSetTaskRsrcComplete implements IDrSetTaskRsrcComplete {

	/********************************************************************************************************************************************************************************************/
	/** Used to version the class for serialization. When new properties are added to a class, the serialVersionUID should be changed to a different value. */
	private static final long serialVersionUID = 562648102596844675L;

	/** The task resource ID.  */
	public int iTaskRsrcId;

	/** A boolean flag indicating if the resource has marked his/her assignment as done:  <code>true</code> if marked done or <code>false</code> if not.  */
	public boolean bComplete;


	/********************************************************************************************************************************************************************************************/
	/**
	 * This is the DrSetTaskRsrcComplete constructor.
	 */
	public DrSetTaskRsrcComplete() {
		// A new record has task resource ID 0 and is not marked complete.
		this.iTaskRsrcId = 0;
		this.bComplete = false;
	}

	/********************************************************************************************************************************************************************************************/
	/**
	 * This is a copy constructor for an DrSetTaskRsrcComplete data record.
	 *
	 * @param inter An DrSetTaskRsrcComplete object that has all it's data values defined and whose values will be copied into this object.
	 */
	@SuppressWarnings("synthetic-access")
	public DrSetTaskRsrcComplete(
		IDrSetTaskRsrcComplete inter) {
		// inter must not be null, since the first getter call would throw NullPointerException.
		this.iTaskRsrcId = inter.getTaskRsrcId();
		this.bComplete = inter.getComplete();
	}

	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the task resource ID.
	 *
	 * @return An integer value representing the task resource ID.
	 */
	@Override
	public int getTaskRsrcId(

		) {
		return this.iTaskRsrcId;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the task resource ID.
	 *
	 * @param newValue An integer value representing the task resource ID.
	 */
	@Override
	public void setTaskRsrcId(
		int newValue) {
		// No check that this task resource ID exists; zero or negative values are stored as given.
		this.iTaskRsrcId = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve a boolean flag indicating if the resource has marked his/her assignment as done.
	 *
	 * @return A boolean value indicating if the resource has marked his/her assignment as done:  <code>true</code> if marked done or <code>false</code> if not.
	 */
	@Override
	public boolean getComplete(

		) {
		return this.bComplete;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set a boolean flag indicating if the resource has marked his/her assignment as done.
	 *
	 * @param newValue A boolean value indicating if the resource has marked his/her assignment as done:  <code>true</code> if marked done or <code>false</code> if not.
	 */
	@Override
	public void setComplete(
		boolean newValue) {
		// Both directions are allowed, so false clears an earlier completion mark.
		this.bComplete = newValue;
	}
}  // End of DrSetTaskRsrcComplete class.
