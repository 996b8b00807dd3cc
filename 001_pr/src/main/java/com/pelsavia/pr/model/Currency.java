/*
 * Maps a currency record from the CURRTYPE table: its name, symbols, digit counts, positive and
 * negative format strings and base exchange rate. Every getter first calls
 * _persistence_checkFetched, which loads the object through JpaHelper when the attribute lies
 * outside the current fetch group. Every setter reads the old value through that getter, assigns
 * the field, then reports the change to the property change listener, if one is set. The transient
 * _persistence_ fields hold the cache key, primary key, listener, fetch group and session that the
 * persistence provider sets; post-clone clears most of them. Equality and hashing go by currency
 * id alone.
 */
package com.pelsavia.pr.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.identitymaps.CacheKey;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.jpa.JpaHelper;
import org.eclipse.persistence.queries.FetchGroup;
import org.eclipse.persistence.queries.FetchGroupTracker;
import org.eclipse.persistence.sessions.Session;

@Entity
@Table(name="CURRTYPE")
@Cache(expiry=60000)
public class Currency implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
		FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking
{

	private static final long serialVersionUID = 7894991775265121368L;

	/**
	 * The mapping annotations sit on the getters, not on these fields, so JPA uses property access
	 * and goes through the getters and setters.
	 */
	private Integer m_currencyId;
	private String m_currencyType;
	private String m_currencyShortName;
	private Integer m_decimalDigitCount;
	private String m_currencySymbol;
	private String m_decimalSymbol;
	private String m_digitGroupSymbol;
	private String m_positiveCurrencyFormat;
	private String m_negativeCurrencyFormat;
	private Integer m_groupDigitCount;
	private Double m_baseExchangeRate;

	// EclipseLink weaving state
	protected transient Object _persistence_primaryKey;
	protected transient CacheKey _persistence_cacheKey;
	protected transient PropertyChangeListener _persistence_listener;
	protected transient FetchGroup _persistence_fetchGroup;
	/**
	 * Only its own getter and setter read or write this flag here; no other method consults it.
	 */
	protected transient boolean _persistence_shouldRefreshFetchGroup;
	protected transient Session _persistence_session;

	@Id
	@Column(name="CURR_ID", nullable = false, length = 10)
	public Integer getCurrencyId()
	{
		// The fetch check runs before the return, so an attribute left out of a partial fetch is
		// loaded instead of read as null.
		_persistence_checkFetched("currencyId");
		return m_currencyId;
	}
	public void setCurrencyId(final Integer currencyId)
	{
		// Reading the old value through the getter loads an unfetched attribute first, so the
		// listener sees the stored value and not null.
		Integer oldValue = getCurrencyId();
		m_currencyId = currencyId;
		// The change is reported only after assignment, so a listener that reads the entity sees
		// the new value.
		_persistence_propertyChange("currencyId", oldValue, currencyId);
	}

	/**
	 * The Java side holds a Double, so precision and scale here only describe the column.
	 */
	@Column(name = "BASE_EXCH_RATE", precision = 22, scale = 6, nullable = false)
	public Double getBaseExchangeRate()
	{
		_persistence_checkFetched("baseExchangeRate");
		return m_baseExchangeRate;
	}
	public void setBaseExchangeRate(final Double baseExchangeRate)
	{
		Double oldValue = getBaseExchangeRate();
		m_baseExchangeRate = baseExchangeRate;
		_persistence_propertyChange("baseExchangeRate", oldValue, baseExchangeRate);
	}

	@Column(name = "CURR_SHORT_NAME", length = 24, nullable = false)
	public String getCurrencyShortName()
	{
		_persistence_checkFetched("currencyShortName");
		return m_currencyShortName;
	}
	public void setCurrencyShortName(String currencyShortName)
	{
		String oldValue = getCurrencyShortName();
		m_currencyShortName = currencyShortName;
		_persistence_propertyChange("currencyShortName", oldValue, currencyShortName);
	}

	@Column(name = "CURR_SYMBOL", length = 24, nullable = false)
	public String getCurrencySymbol()
	{
		_persistence_checkFetched("currencySymbol");
		return m_currencySymbol;
	}
	public void setCurrencySymbol(final String currencySymbol)
	{
		String oldValue = getCurrencySymbol();
		m_currencySymbol = currencySymbol;
		_persistence_propertyChange("currencySymbol", oldValue, currencySymbol);
	}

	@Column(name = "CURR_TYPE", length = 160, nullable = false)
	public String getCurrencyType()
	{
		_persistence_checkFetched("currencyType");
		return m_currencyType;
	}
	public void setCurrencyType(final String currencyType)
	{
		String oldValue = getCurrencyType();
		m_currencyType = currencyType;
		_persistence_propertyChange("currencyType", oldValue, currencyType);
	}

	@Column(name = "DECIMAL_DIGIT_CNT", nullable = false, precision = 10, scale = 0)
	public Integer getDecimalDigitCount()
	{
		_persistence_checkFetched("decimalDigitCount");
		return m_decimalDigitCount;
	}
	public void setDecimalDigitCount(final Integer decimalDigitCount)
	{
		Integer oldValue = getDecimalDigitCount();
		m_decimalDigitCount = decimalDigitCount;
		_persistence_propertyChange("decimalDigitCount", oldValue, decimalDigitCount);
	}

	@Column(name = "DECIMAL_SYMBOL", length = 24, nullable = false)
	public String getDecimalSymbol()
	{
		_persistence_checkFetched("decimalSymbol");
		return m_decimalSymbol;
	}
	public void setDecimalSymbol(final String decimalSymbol)
	{
		String oldValue = getDecimalSymbol();
		m_decimalSymbol = decimalSymbol;
		_persistence_propertyChange("decimalSymbol", oldValue, decimalSymbol);
	}

	@Column(name = "DIGIT_GROUP_SYMBOL", length = 24, nullable = false)
	public String getDigitGroupSymbol()
	{
		_persistence_checkFetched("digitGroupSymbol");
		return m_digitGroupSymbol;
	}
	public void setDigitGroupSymbol(final String digitGroupSymbol)
	{
		String oldValue = getDigitGroupSymbol();
		m_digitGroupSymbol = digitGroupSymbol;
		_persistence_propertyChange("digitGroupSymbol", oldValue, digitGroupSymbol);
	}

	@Column(name = "GROUP_DIGIT_CNT", nullable = false, precision = 10, scale = 0)
	public Integer getGroupDigitCount()
	{
		_persistence_checkFetched("groupDigitCount");
		return m_groupDigitCount;
	}
	public void setGroupDigitCount(final Integer groupDigitCount)
	{
		Integer oldValue = getGroupDigitCount();
		m_groupDigitCount = groupDigitCount;
		_persistence_propertyChange("groupDigitCount", oldValue, groupDigitCount);
	}

	@Column(name = "NEG_CURR_FMT_TYPE", length = 24, nullable = false)
	public String getNegativeCurrencyFormat()
	{
		_persistence_checkFetched("negativeCurrencyFormat");
		return m_negativeCurrencyFormat;
	}
	public void setNegativeCurrencyFormat(final String negativeCurrencyFormat)
	{
		String oldValue = getNegativeCurrencyFormat();
		m_negativeCurrencyFormat = negativeCurrencyFormat;
		_persistence_propertyChange("negativeCurrencyFormat", oldValue, negativeCurrencyFormat);
	}

	@Column(name = "POS_CURR_FMT_TYPE", length = 80, nullable = false)
	public String getPositiveCurrencyFormat()
	{
		_persistence_checkFetched("positiveCurrencyFormat");
		return m_positiveCurrencyFormat;
	}
	public void setPositiveCurrencyFormat(final String positiveCurrencyFormat)
	{
		String oldValue = getPositiveCurrencyFormat();
		m_positiveCurrencyFormat = positiveCurrencyFormat;
		_persistence_propertyChange("positiveCurrencyFormat", oldValue, positiveCurrencyFormat);
	}

	@Override
	public int hashCode()
	{
		// The id itself is the hash, so id 7 hashes to 7 and a null id to 0; the field is read
		// directly, so no fetch is triggered.
		return (m_currencyId == null) ? 0 : m_currencyId.intValue();
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		// An exact class comparison means an instance of any subclass never equals a plain
		// Currency.
		if (getClass() != obj.getClass())
		{
			return false;
		}
		Currency other = (Currency) obj;
		// Two currencies whose ids are both null, such as two unsaved ones, compare equal.
		if (m_currencyId == null)
		{
			if (other.m_currencyId != null)
			{
				return false;
			}
		}
		else if (!m_currencyId.equals(other.m_currencyId))
		{
			return false;
		}
		return true;
	}

	@Override
	public String toString()
	{
		// The fields are read directly, bypassing the fetch check, so attributes not yet fetched
		// print as null and no load happens.
		final StringBuilder sb = new StringBuilder("Currency[");
		  sb.append("CurrencyId: ").append(m_currencyId)
		    .append(" CurrencyType: ").append(m_currencyType)
		    .append(" CurrencyShortName: ").append(m_currencyShortName)
		    .append(" DecimalDigitCount: ").append(m_decimalDigitCount)
		    .append(" CurrencySymbol: ").append(m_currencySymbol)
		    .append(" DecimalSymbol: ").append(m_decimalSymbol)
		    .append(" DigitGroupSymbol: ").append(m_digitGroupSymbol)
		    .append(" PositiveCurrencyFormat: ").append(m_positiveCurrencyFormat)
		    .append(" NegativeCurrencyFormat: ").append(m_negativeCurrencyFormat)
		    .append(" GroupDigitCount: ").append(m_groupDigitCount)
		    .append(" BaseExchangeRate: ").append(m_baseExchangeRate);
		sb.append("]");
		return sb.toString();
	}

	/**
	 * Clears the listener, fetch group, session, primary key and cache key so a shallow copy
	 * shares none of them with the original; the refresh flag is kept. Returns this so the call
	 * can follow the clone.
	 */
	public Object _persistence_post_clone()
	{
		_persistence_listener = null;
		_persistence_fetchGroup = null;
		_persistence_session = null;
		_persistence_primaryKey = null;
		_persistence_cacheKey = null;
		return this;
	}

	public Object _persistence_shallow_clone()
	{
		try
		{
			// Object.clone copies every field shallowly; the class implements Cloneable, so
			// CloneNotSupportedException is not expected.
			return super.clone();
		}
		catch (Throwable thrown)
		{
			// sneakyThrow always throws, so this throw never completes; declaring a
			// RuntimeException return lets it stand as a throw statement while the original
			// exception passes on unwrapped.
			throw sneakyThrow(thrown);
		}
	}

	public CacheKey _persistence_getCacheKey()
	{
		return _persistence_cacheKey;
	}

	public void _persistence_setCacheKey(CacheKey key)
	{
		_persistence_cacheKey = key;
	}

	public Object _persistence_getId()
	{
		return _persistence_primaryKey;
	}

	public void _persistence_setId(Object id)
	{
		_persistence_primaryKey = id;
	}

	/**
	 * The factory argument is ignored; the result is always a new Currency with every field null.
	 */
	public Object _persistence_new(PersistenceObject factory)
	{
		return new Currency();
	}

	public Object _persistence_get(String attribute)
	{
		// Lookup by attribute name is delegated to PropertyAccess; the set method below delegates
		// the same way.
		return PropertyAccess.get(this, attribute);
	}

	public void _persistence_set(String attribute, Object value)
	{
		PropertyAccess.set(this, attribute, value);
	}

	public PropertyChangeListener _persistence_getPropertyChangeListener()
	{
		return _persistence_listener;
	}

	public void _persistence_setPropertyChangeListener(PropertyChangeListener listener)
	{
		_persistence_listener = listener;
	}

	public void _persistence_propertyChange(String propertyName, Object oldValue, Object newValue)
	{
		// The test compares references, so two distinct Integer objects both holding 5 still fire
		// an event, while null to null or the same object does not.
		if (_persistence_listener != null && oldValue != newValue)
		{
			_persistence_listener.propertyChange(new PropertyChangeEvent(this, propertyName, oldValue, newValue));
		}
	}

	public Session _persistence_getSession()
	{
		return _persistence_session;
	}

	public void _persistence_setSession(Session session)
	{
		_persistence_session = session;
	}

	public FetchGroup _persistence_getFetchGroup()
	{
		return _persistence_fetchGroup;
	}

	public void _persistence_setFetchGroup(FetchGroup group)
	{
		_persistence_fetchGroup = group;
	}

	public boolean _persistence_shouldRefreshFetchGroup()
	{
		return _persistence_shouldRefreshFetchGroup;
	}

	public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefresh)
	{
		_persistence_shouldRefreshFetchGroup = shouldRefresh;
	}

	/**
	 * This body is empty, so the fetch group and refresh flag are left as they are.
	 */
	public void _persistence_resetFetchGroup()
	{
	}

	public boolean _persistence_isAttributeFetched(String attribute)
	{
		// A null fetch group means the whole object was loaded, so every attribute counts as
		// fetched.
		return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttribute(attribute);
	}

	public void _persistence_checkFetched(String attribute)
	{
		if (!_persistence_isAttributeFetched(attribute))
		{
			// JpaHelper loads the attributes this partial fetch left out, after which the caller's
			// field read returns the stored value.
			JpaHelper.loadUnfetchedObject(this);
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased, so nothing is checked when it runs and the given
		// Throwable, checked or not, is rethrown as it is.
		throw (T) thrown;
	}

}
