/*
 * Maps a user-defined field type, with an id, a name, a label, a logical data type and the table
 * it belongs to, onto the UDFTYPE table. Each public accessor hands off to a matching
 * _persistence_get or _persistence_set method. The getter checks that the attribute was fetched
 * and loads the rest of the object through JpaHelper if needed. The setter first calls that
 * getter, then reports the change against the current field value to any registered listener, and
 * only then stores the new value. Because equals, hashCode and toString also read through these
 * getters, they can trigger that load too.
 */
package com.pelsavia.pr.model;

import com.pelsavia.pr.model.enums.UDFDataType;
import com.pelsavia.pr.model.enums.UDFTableType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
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

/**
 * Cached types expire after 60000 milliseconds, so reads within a minute may be served from the
 * shared cache.
 */
@Entity
@Table(name = "UDFTYPE")
@Cache(expiry = 60000)
public class UDFType implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
		FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking {

	private static final long serialVersionUID = 1L;

	/**
	 * Primary key. Nothing here generates it, so it must be set before the type is persisted.
	 */
	private Integer udfTypeId;

	private String udfTypeName;

	private String udfTypeLabel;

	/**
	 * Stored in LOGICAL_DATA_TYPE by the enum constant's name.
	 */
	private UDFDataType logicalDataType;

	/**
	 * Holds a UDFTableType constant, not a string, stored by name in TABLE_NAME.
	 */
	private UDFTableType tableName;

	// State maintained by EclipseLink weaving
	protected transient Object _persistence_primaryKey;
	protected transient CacheKey _persistence_cacheKey;
	protected transient PropertyChangeListener _persistence_listener;
	protected transient FetchGroup _persistence_fetchGroup;
	protected transient boolean _persistence_shouldRefreshFetchGroup;
	protected transient Session _persistence_session;

	public UDFType() {

		super();
	}

	/**
	 * Creates an UDFType.
	 * 
	 * @param udfTypeId The UDF type identifier.
	 * @param udfTypeName The UDF type name.
	 * @param udfTypeLabel The UDF type label.
	 * @param logicalDataType The UDF logical data type.
	 * @param tableName The name of the database table the UDF type is associated with.
	 */
	public UDFType(Integer udfTypeId, String udfTypeName, String udfTypeLabel, UDFDataType logicalDataType, UDFTableType tableName) {
		// Assigns fields directly rather than through the _persistence setters, so no change
		// events are raised while building.
		super();

		this.udfTypeId = udfTypeId;
		this.udfTypeName = udfTypeName;
		this.udfTypeLabel = udfTypeLabel;
		this.logicalDataType = logicalDataType;
		this.tableName = tableName;
	}

	@Id
	@Column(name = "UDF_TYPE_ID", unique = false, nullable = false, insertable = true, updatable = true, length = 10)
	public Integer getUdfTypeId() {

		// Delegates to the backing getter, which loads the object first if the id was not fetched.
		return _persistence_getudfTypeId();
	}

	public void setUdfTypeId(Integer udfTypeId) {

		_persistence_setudfTypeId(udfTypeId);
	}

	/**
	 * EnumType.STRING stores the constant's name, so renaming a constant leaves stored rows
	 * holding a name that no longer matches, while reordering constants changes nothing.
	 */
	@Column(name = "LOGICAL_DATA_TYPE")
	@Enumerated(EnumType.STRING)
	public UDFDataType getLogicalDataType() {

		return _persistence_getlogicalDataType();
	}

	public void setLogicalDataType(UDFDataType logicalDataType) {

		_persistence_setlogicalDataType(logicalDataType);
	}

	@Column(name = "TABLE_NAME")
	@Enumerated(EnumType.STRING)
	public UDFTableType getTableName() {

		return _persistence_gettableName();
	}

	public void setTableName(UDFTableType tableName) {

		_persistence_settableName(tableName);
	}

	/**
	 * The label is limited to 40 characters and the name below to 32; both columns are declared
	 * non-null.
	 */
	@Column(name = "UDF_TYPE_LABEL", unique = false, nullable = false, insertable = true, updatable = true, length = 40)
	public String getUdfTypeLabel() {

		return _persistence_getudfTypeLabel();
	}

	public void setUdfTypeLabel(String udfTypeLabel) {

		_persistence_setudfTypeLabel(udfTypeLabel);
	}

	@Column(name = "UDF_TYPE_NAME", unique = false, nullable = false, insertable = true, updatable = true, length = 32)
	public String getUdfTypeName() {

		return _persistence_getudfTypeName();
	}

	public void setUdfTypeName(String udfTypeName) {

		_persistence_setudfTypeName(udfTypeName);
	}

	@Override
	public int hashCode() {

		// Hashes by id only: id 7 gives 7 and a null id gives 0. It goes through the
		// fetch-checking getter, so hashing a partially fetched instance may load it.
		return _persistence_getudfTypeId() == null ? 0 : _persistence_getudfTypeId().intValue();
	}

	@Override
    public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		if (getClass() != obj.getClass()) {
			return false;
		}

		UDFType other = (UDFType)obj;

		// Enum constants are single instances, so comparing references is enough, and two nulls
		// count as equal.
		if (_persistence_gettableName() != other._persistence_gettableName()) {
			return false;
		}

		// The null branch and the reference comparison together give a null-safe check of the
		// logical data type.
		if (_persistence_getlogicalDataType() == null) {

			if (other._persistence_getlogicalDataType() != null) {
				return false;
			}
		}
		else if (_persistence_getlogicalDataType() != other._persistence_getlogicalDataType()) {
			return false;
		}

		// Every attribute takes part, so two types that share an id but differ in label or name
		// are not equal. Equal objects still share a hash, because their ids match.
		if (_persistence_getudfTypeId() == null) {

			if (other._persistence_getudfTypeId() != null) {
				return false;
			}
		}
		else if (!_persistence_getudfTypeId().equals(other._persistence_getudfTypeId())) {
			return false;
		}

		if (_persistence_getudfTypeLabel() == null) {

			if (other._persistence_getudfTypeLabel() != null) {
				return false;
			}
		}
		else if (!_persistence_getudfTypeLabel().equals(other._persistence_getudfTypeLabel())) {
			return false;
		}

		if (_persistence_getudfTypeName() == null) {

			if (other._persistence_getudfTypeName() != null) {
				return false;
			}
		}
		else if (!_persistence_getudfTypeName().equals(other._persistence_getudfTypeName())) {
			return false;
		}

		return true;
	}

	@Override
	public String toString() {

		StringBuilder builder = new StringBuilder();

		// Each part is read through a fetch-checking getter, so printing a partially fetched
		// instance can load it; null values print as null.
		builder.append("UDFType[UDFTypeId: ").append(_persistence_getudfTypeId());
		builder.append(" UDFTypeName: ").append(_persistence_getudfTypeName());
		builder.append(" UDFTypeLabel: ").append(_persistence_getudfTypeLabel());
		builder.append(" UDFLogicalDataType: ").append(_persistence_getlogicalDataType());
		builder.append(" TableName: ").append(_persistence_gettableName()).append("]");

		return builder.toString();
	}

	/**
	 * Detaches a shallow copy from its source's listener, fetch group, session, primary key and
	 * cache key, and returns the same instance.
	 */
	public Object _persistence_post_clone() {
		_persistence_listener = null;
		_persistence_fetchGroup = null;
		_persistence_session = null;
		_persistence_primaryKey = null;
		_persistence_cacheKey = null;
		return this;
	}

	/**
	 * Object.clone copies every field, and enum and String values are shared; any Throwable passes
	 * through rethrow unchanged.
	 */
	public Object _persistence_shallow_clone() {
		try {
			return super.clone();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public CacheKey _persistence_getCacheKey() {
		return _persistence_cacheKey;
	}

	public void _persistence_setCacheKey(CacheKey key) {
		_persistence_cacheKey = key;
	}

	public Object _persistence_getId() {
		return _persistence_primaryKey;
	}

	public void _persistence_setId(Object id) {
		_persistence_primaryKey = id;
	}

	/**
	 * Returns a new instance with every attribute null.
	 */
	public Object _persistence_new(PersistenceObject factory) {
		return new UDFType();
	}

	/**
	 * Reads an attribute by name by handing it to PropertyAccess.
	 */
	public Object _persistence_get(String attribute) {
		return PropertyAccess.get(this, attribute);
	}

	public void _persistence_set(String attribute, Object value) {
		PropertyAccess.set(this, attribute, value);
	}

	/**
	 * Backing getter for getUdfTypeId; loads the object first if udfTypeId was left out of the
	 * fetch.
	 */
	public Integer _persistence_getudfTypeId() {
		_persistence_checkFetched("udfTypeId");
		return udfTypeId;
	}

	public void _persistence_setudfTypeId(Integer udfTypeId) {
		// Called for its side effect: it loads the field if it was not fetched, so the old value
		// reported below is the stored one rather than a default null.
		_persistence_getudfTypeId();
		// The event is raised before the assignment and carries the field's current value as the
		// old value; it fires only when a listener is set and the references differ.
		_persistence_propertyChange("udfTypeId", this.udfTypeId, udfTypeId);
		this.udfTypeId = udfTypeId;
	}

	public String _persistence_getudfTypeLabel() {
		_persistence_checkFetched("udfTypeLabel");
		return udfTypeLabel;
	}

	public void _persistence_setudfTypeLabel(String udfTypeLabel) {
		// Loads the label first if it was not fetched, so the event below reports the stored
		// value.
		_persistence_getudfTypeLabel();
		_persistence_propertyChange("udfTypeLabel", this.udfTypeLabel, udfTypeLabel);
		this.udfTypeLabel = udfTypeLabel;
	}

	public UDFTableType _persistence_gettableName() {
		_persistence_checkFetched("tableName");
		return tableName;
	}

	public void _persistence_settableName(UDFTableType tableName) {
		// Loads tableName first if it was not fetched; the change is reported before the field is
		// updated.
		_persistence_gettableName();
		_persistence_propertyChange("tableName", this.tableName, tableName);
		this.tableName = tableName;
	}

	public UDFDataType _persistence_getlogicalDataType() {
		_persistence_checkFetched("logicalDataType");
		return logicalDataType;
	}

	public void _persistence_setlogicalDataType(UDFDataType logicalDataType) {
		// Loads the logical data type first if needed; setting the same constant again raises no
		// event.
		_persistence_getlogicalDataType();
		_persistence_propertyChange("logicalDataType", this.logicalDataType, logicalDataType);
		this.logicalDataType = logicalDataType;
	}

	public String _persistence_getudfTypeName() {
		_persistence_checkFetched("udfTypeName");
		return udfTypeName;
	}

	public void _persistence_setudfTypeName(String udfTypeName) {
		// Loads the name first if it was not fetched, then reports the old and new values before
		// storing.
		_persistence_getudfTypeName();
		_persistence_propertyChange("udfTypeName", this.udfTypeName, udfTypeName);
		this.udfTypeName = udfTypeName;
	}

	public PropertyChangeListener _persistence_getPropertyChangeListener() {
		return _persistence_listener;
	}

	public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
		_persistence_listener = listener;
	}

	/**
	 * Compares by reference, so for String attributes an equal but distinct string still reports a
	 * change.
	 */
	public void _persistence_propertyChange(String attributeName, Object oldValue, Object newValue) {
		if (_persistence_listener != null && oldValue != newValue) {
			_persistence_listener.propertyChange(new PropertyChangeEvent(this, attributeName, oldValue, newValue));
		}
	}

	public Session _persistence_getSession() {
		return _persistence_session;
	}

	public void _persistence_setSession(Session session) {
		_persistence_session = session;
	}

	public FetchGroup _persistence_getFetchGroup() {
		return _persistence_fetchGroup;
	}

	public void _persistence_setFetchGroup(FetchGroup group) {
		_persistence_fetchGroup = group;
	}

	public boolean _persistence_shouldRefreshFetchGroup() {
		return _persistence_shouldRefreshFetchGroup;
	}

	public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefresh) {
		_persistence_shouldRefreshFetchGroup = shouldRefresh;
	}

	public void _persistence_resetFetchGroup() {
	}

	/**
	 * A null fetch group means the object was fetched whole, so every attribute counts as loaded.
	 */
	public boolean _persistence_isAttributeFetched(String attributeName) {
		return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttribute(attributeName);
	}

	public void _persistence_checkFetched(String attributeName) {
		// Loading here can run a database query the first time an unfetched attribute is read.
		if (!_persistence_isAttributeFetched(attributeName)) {
			JpaHelper.loadUnfetchedObject(this);
		}
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Erasure makes the cast a no-op, so the caught Throwable, checked or not, is thrown
		// unchanged.
		throw (T) thrown;
	}
}
