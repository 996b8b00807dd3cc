/*
 * Maps one row of the RSRCCURV table to a JPA entity that holds a curve's id, name, default flag,
 * data text and update time. The annotations sit on the getters, so the provider reads and writes
 * each value through them. The class also implements EclipseLink's change-tracking and fetch-group
 * interfaces itself. Each persisted setter first calls its getter, which loads the object through
 * JpaHelper if the attribute is outside the current fetch group, and then reports the old and new
 * values to any registered PropertyChangeListener. The provider sets the transient bookkeeping
 * fields, and cached instances expire after 60000 ms.
 */
package com.pelsavia.pr.model;

import com.pelsavia.pr.converter.PvBlobConverter;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import lombok.SneakyThrows;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.annotations.Convert;
import org.eclipse.persistence.annotations.Converter;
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
 * 资源曲线
 */
@Entity
@Table(name="RSRCCURV")
@Cache(expiry=60000)
public class ResourceCurv implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking {
    
	private static final long serialVersionUID = -5512757731830929082L;
	/**
     * 资源曲线ID。
     */
    private Integer curvId;
    /**
     * 资源曲线名称。
     */
    private String curvName;
    /**
     * 是否为默认
     */
    private Boolean defaultFlag;
    /**
     * 贮存曲线数据。
     */
    private String curvData;
    
    
    /**最新更新时间*/
    private Date updateDate;
    
    /**
     * These are bookkeeping values set by the persistence provider. They are marked transient, so
     * serialization drops them and a deserialized copy has no listener, session, fetch group or
     * cache key.
     */
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    protected transient PropertyChangeListener _persistence_listener;
    protected transient FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;
    
    /**
     * 获取资源曲线ID。
     * @return
     */
    @Id
    @Column(name="CURV_ID")
    public Integer getCurvId() {
        // Reads through _persistence_getcurvId so that an unfetched id is loaded before it is
        // returned.
        return _persistence_getcurvId();
    }
    /**
     * 设置资源曲线ID。
     * @param curvId
     */
    public void setCurvId(Integer curvId) {
        _persistence_setcurvId(curvId);
    }
    
    /**
     * 获取曲线的名称。
     * @return 返回一个String类型的值。
     */
    @Column(name="CURV_NAME")
    public String getCurvName() {
        return _persistence_getcurvName();
    }
    /**
     * 设置曲线名称。
     * @param curvName
     */
    public void setCurvName(String curvName) {
        _persistence_setcurvName(curvName);
    }
    
    /**
     * 是否为默认曲线
     * @return 返会一个Boolean类型的值
     */
    @Transient
    public Boolean getDefaultFlag() {
        // Returns the raw field with no fetch check, because the column is mapped through
        // getDefaultFlagValue, which converts this Boolean.
        return defaultFlag;
    }
    
    /**
     * 默认标志的持久化值（"Y"或"N"）。
     */
    @Basic
    @Column(name="DEFAULT_FLAG")
    public String getDefaultFlagValue() {
        _persistence_checkFetched("defaultFlagValue");
        // Null and false both become "N" and only true becomes "Y", so the column always receives
        // one of these two letters.
        return (getDefaultFlag()==null||getDefaultFlag()==false)?"N":"Y";
    }
    /**
     * @param defaultFlag "Y"表示默认曲线
     */
    public void setDefaultFlagValue(String defaultFlag) {
        // The old value is taken as a letter before the field changes, so the change event carries
        // the previous "Y" or "N" together with the caller's string.
        String defaultFlagValue = getDefaultFlagValue();
        // Only an exact "Y" sets true. The values "y", "N", null or any other text all give false,
        // so passing "y" reads back as "N".
        this.defaultFlag = "Y".equals(defaultFlag);
        _persistence_propertyChange("defaultFlagValue", defaultFlagValue, defaultFlag);
    }
    
    /**
     * 获取曲线的更新时间
     * @return
     */
    @Column(name="UPDATE_DATE")
    @Temporal(value=TemporalType.TIMESTAMP)
    public Date getUpdateDate() {
        return _persistence_getupdateDate();
    }
    /**
     * 设置曲线更新时间
     * @param updateDate
     */
    public void setUpdateDate(Date updateDate) {
        _persistence_setupdateDate(updateDate);
    }
    /**
     * 获取曲线的数据。
     * @return String类的数据值。
     */
    @Column(name="CURV_DATA")
    @Converter(name="blobConverter", converterClass=PvBlobConverter.class)
    @Convert("blobConverter")
    public String getCurvData() {
        // If curvData is outside the fetch group, the object is loaded first, so the value
        // returned is the stored column and not the unfetched field.
        _persistence_checkFetched("curvData");
        return curvData;
    }
    /**
     * 设置曲线的数据。
     * @param curvData
     */
    public void setCurvData(String curvData) {
        // Calling the getter instead of reading the field forces the load, so the old value in the
        // event is the stored one.
        String oldCurvData = getCurvData();
        this.curvData = curvData;
        _persistence_propertyChange("curvData", oldCurvData, curvData);
    }
    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses only the id, so id 42 hashes to 42 and a null id to 0. Objects that are equal have
        // equal ids, so this agrees with equals.
        return (_persistence_getcurvId() == null) ? 0 : _persistence_getcurvId().intValue();
    }
    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires an exact class match, so an instance of a subclass is never equal to a
        // ResourceCurv.
        if (getClass() != obj.getClass())
            return false;
        ResourceCurv other = (ResourceCurv) obj;
        // Equality compares only the id, the name and defaultFlag, and curvData and updateDate are
        // ignored. Two nulls in the same attribute count as equal.
        if (_persistence_getcurvId() == null) {
            if (other._persistence_getcurvId() != null)
                return false;
        } else if (!_persistence_getcurvId().equals(other._persistence_getcurvId()))
            return false;
        if (_persistence_getcurvName() == null) {
            if (other._persistence_getcurvName() != null)
                return false;
        } else if (!_persistence_getcurvName().equals(other._persistence_getcurvName()))
            return false;
        // Reads the field directly with no fetch check, unlike the id and the name.
        if (defaultFlag == null) {
            if (other.defaultFlag != null)
                return false;
        } else if (!defaultFlag.equals(other.defaultFlag))
            return false;
        return true;
    }

    /**
     * Clears the provider state that a shallow clone copies, so the copy is not tied to the
     * original's listener, session, fetch group or cache entry. It returns this so it can follow
     * _persistence_shallow_clone.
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
     * Object.clone declares CloneNotSupportedException. The class implements Cloneable, and
     * SneakyThrows lets that checked exception pass without being declared.
     */
    @SneakyThrows
    public Object _persistence_shallow_clone() {
        return super.clone();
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
     * The factory argument is not used, and a new empty instance is returned.
     */
    public Object _persistence_new(PersistenceObject factory) {
        return new ResourceCurv();
    }

    public Object _persistence_get(String attribute) {
        return PropertyAccess.get(this, attribute);
    }

    public void _persistence_set(String attribute, Object value) {
        PropertyAccess.set(this, attribute, value);
    }

    public String _persistence_getcurvName() {
        _persistence_checkFetched("curvName");
        return curvName;
    }

    public void _persistence_setcurvName(String curvName) {
        // Called for its fetch check, which loads the object if needed, so this.curvName below
        // holds the stored old value when the event is built.
        _persistence_getcurvName();
        _persistence_propertyChange("curvName", this.curvName, curvName);
        this.curvName = curvName;
    }

    public Integer _persistence_getcurvId() {
        _persistence_checkFetched("curvId");
        return curvId;
    }

    public void _persistence_setcurvId(Integer curvId) {
        // Follows the same order as the name setter: load first, notify with the old value, then
        // assign.
        _persistence_getcurvId();
        _persistence_propertyChange("curvId", this.curvId, curvId);
        this.curvId = curvId;
    }

    public Date _persistence_getupdateDate() {
        _persistence_checkFetched("updateDate");
        return updateDate;
    }

    public void _persistence_setupdateDate(Date updateDate) {
        // Uses the same load, notify, assign order, so the event's old date is the stored one.
        _persistence_getupdateDate();
        _persistence_propertyChange("updateDate", this.updateDate, updateDate);
        this.updateDate = updateDate;
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    public void _persistence_propertyChange(String propertyName, Object oldValue, Object newValue) {
        // An event fires only when a listener is set and the two references differ. Setting the
        // same instance again sends nothing, but an equal yet distinct object, such as a new Date
        // with the same time, still sends an event.
        if (_persistence_listener != null && oldValue != newValue) {
            _persistence_listener.propertyChange(new PropertyChangeEvent(this, propertyName, oldValue, newValue));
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

    public void _persistence_resetFetchGroup() {}

    public boolean _persistence_isAttributeFetched(String attributeName) {
        // A null fetch group means the whole object was loaded, so every attribute counts as
        // fetched.
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttribute(attributeName);
    }

    /**
     * 属性未加载时，加载未获取的对象。
     */
    public void _persistence_checkFetched(String attributeName) {
        // Asks the provider to load the rest of this partially fetched object before the caller
        // reads the field.
        if (!_persistence_isAttributeFetched(attributeName)) {
            JpaHelper.loadUnfetchedObject(this);
        }
    }
}
