package com.pelsavia.pr.model;

import com.pelsavia.pr.model.enums.ProjectWBSStatus;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedLazy;
import org.eclipse.persistence.queries.FetchGroupTracker;

/**
 * EclipseLink JPA Entity representing a node in the work breakdown structure of a project. 
 * 
 * This object is mapped to the project work breakdown structure table PROJWBS.
 * The primary key is the WBS id.
 */
@Entity
@Table(name="PROJWBS")
@Cache(expiry = 60000)
public class ProjectWBS implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking {
	private static final long serialVersionUID = 243042394692152967L;

	/**
	 * Kept as a Boolean in memory and stored in PROJ_NODE_FLAG as "Y" or "N" through the
	 * projNodeFlagValue property.
	 */
	private Boolean projNodeFlag;

	private Integer wbsId;
	private String wbsName;
    private Integer seqNum;
	private ProjectWBSStatus statusCode;
	private BigDecimal estimationWeight;
    private String wbsShortName;
    
    private Project project;

    /**
     * Mirrors the PROJ_ID column also used by the project relationship; the mapping is neither
     * insertable nor updatable, so the relationship decides what is written.
     */
    private Integer projId;

    private Obs obs;

    private Set<Task> taskCollection;

    private ProjectWBS parentWBS;

    /** Value holders of the lazily loaded relationships */
    protected WeavedAttributeValueHolderInterface _persistence_project_vh;
    protected WeavedAttributeValueHolderInterface _persistence_obs_vh;
    protected WeavedAttributeValueHolderInterface _persistence_parentWBS_vh;

    /**
     * Default no-arg constructor
     */
    public ProjectWBS() { }
    
	/**
	 * Returns the WBS id
	 * 
	 * Column: WBS_ID
	 * 
	 * The WBS ID is used to identify the Project WBS. This attribute is the primary key of this table.
	 * 
	 * @return
	 */
	@Id
	@Column(name="WBS_ID")
	public Integer getWbsId() {
		return _persistence_getwbsId();
	}

	/**
	 * Sets the WBS id
	 * 
	 * @param wbsId
	 */
	public void setWbsId(Integer wbsId) {
		_persistence_setwbsId(wbsId);
	}

	/**
	 * Returns the WBS name
	 * 
	 * Column: WBS_NAME
	 * 
	 * The WBS_NAME is the name of this Project WBS.
	 * 
	 * @return
	 */
	@Column(name="WBS_NAME")
	public String getWbsName() {
		return _persistence_getwbsName();
	}

	/**
	 * Sets the WBS name
	 * 
	 * @param wbsName
	 */
	public void setWbsName(String wbsName) {
		_persistence_setwbsName(wbsName);
	}

	/**
	 * Returns the project node flag
	 * 
	 * This attribute indicates if the WBS node is a project node.
	 * 
	 * @return
	 */
	@Transient
	public Boolean getProjNodeFlag() {
		// Transient and read without a fetch check; returns null until a Y/N value has been set.
		return projNodeFlag;
	}

	/**
	 * Returns the projNodeFlag as one of the boolean value strings Y/N
	 * 
	 * Column: PROJ_NODE_FLAG
	 * 
	 * @return The "Y" if the flag is true or "N" otherwise.
	 */
	@Basic
	@Column(name="PROJ_NODE_FLAG")
	public String getProjNodeFlagValue() {
		_persistence_checkFetched("projNodeFlagValue");
		// The fetch check uses "projNodeFlagValue", the name of the mapped property, rather than
		// the transient flag. A null flag is reported as "N".
		return getProjNodeFlag() != null && getProjNodeFlag() ? "Y" : "N";
	}

	/**
	 * Sets the projNodeFlag as one of the boolean value strings Y/N
	 * 
	 * @param projNodeFlag as string (Y/N)
	 */
	public void setProjNodeFlagValue(String projNodeFlag) {
		// Reads the old Y/N value before the flag is overwritten so the change event can report
		// it.
		String projNodeFlagValue = getProjNodeFlagValue();
		// Any value other than exactly "Y", including null, "y" or "N", stores false, so after
		// this call the flag is never null.
		this.projNodeFlag = "Y".equals(projNodeFlag);
		_persistence_propertyChange("projNodeFlagValue", projNodeFlagValue, getProjNodeFlagValue());
	}

	/**
	 * Returns the status code of the wbs node
	 * 
	 * Column: STATUS_CODE
	 * 
	 * The STATUS_CODE indicates the status of the WBS item.
	 * 
	 * @see ProjectWBSStatus
	 * 
	 * @return
	 */
	@Column(name="STATUS_CODE")
	@Enumerated(EnumType.STRING)
	public ProjectWBSStatus getStatusCode() {
		return _persistence_getstatusCode();
	}

	/**
	 * Sets the status code of the wbs node
	 * 
	 * @param statusCode
	 */
	public void setStatusCode(ProjectWBSStatus statusCode) {
		_persistence_setstatusCode(statusCode);
	}

	/**
	 * Returns the wbs sequence number  
	 * 
	 * Column: SEQ_NUM
	 * 
	 * The SEQ_NUM attribute stores the sequence of the WBS items.
	 * 
	 * @return
	 */
	@Column(name="SEQ_NUM")
	public Integer getSeqNum() {
		return _persistence_getseqNum();
	}

	/**
	 * Sets the wbs sequence number
	 * 
	 * @param seqNum
	 */
	public void setSeqNum(Integer seqNum) {
		_persistence_setseqNum(seqNum);
	}

	/**
	 * Returns the estimation weight for this wbs node 
	 * 
	 * Column: EST_WT
	 * 
	 * @return
	 */
	@Column(name="EST_WT")
	public BigDecimal getEstimationWeight() {
		return _persistence_getestimationWeight();
	}

	/**
	 * Sets the estimation weight for this wbs node
	 * 
	 * @param estimationWeight
	 */
	public void setEstimationWeight(BigDecimal estimationWeight) {
		_persistence_setestimationWeight(estimationWeight);
	}

	/**
	 * Returns the short name of the wbs node 
	 * 
	 * Column: WBS_SHORT_NAME
	 * 
	 * The WBS_SHORT_NAME is the abbreviated name for this Project WBS.
	 * 
	 * @return
	 */
	@Column(name="WBS_SHORT_NAME")
	public String getWbsShortName() {
		return _persistence_getwbsShortName();
	}

	/**
	 * Sets the wbs short name
	 * 
	 * @param wbsShortName
	 */
	public void setWbsShortName(String wbsShortName) {
		_persistence_setwbsShortName(wbsShortName);
	}

	/**
	 * Returns the project for this wbs node.
	 * 
	 * Column: PROJ_ID
	 * 
	 * @return
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="PROJ_ID")
	public Project getProject() {
		return _persistence_getproject();
	}

	/**
	 * Sets the project for this wbs node
	 * 
	 * @param project
	 */
	public void setProject(Project project) {
		_persistence_setproject(project);
	}

	/**
	 * Returns the projId of the wbs node
	 * 
	 * @return
	 */
	@Column(name="PROJ_ID", insertable=false, updatable=false)
	public Integer getProjectId() {
		_persistence_checkFetched("projectId");
		return projId;
	}

	/**
	 * Sets the projId for this wbs node
	 * 
	 * @param projectId
	 */
	public void setProjectId(Integer projectId) {
		Integer oldProjectId = getProjectId();
		// Changes only the in-memory value; the column is not insertable or updatable through this
		// property, so the project relationship decides what is stored.
		this.projId = projectId;
		_persistence_propertyChange("projectId", oldProjectId, projectId);
	}

	/**
	 * Returns the OBS for this wbs node.
	 * 
	 * @return
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="OBS_ID")
	public Obs getObs() {
		return _persistence_getobs();
	}

	/**
	 * Sets the obs for this wbs node
	 * 
	 * @param obs
	 */
	public void setObs(Obs obs) {
		_persistence_setobs(obs);
	}

	/**
	 * Returns the Collection of tasks for this WBS node
	 * 
	 * @return
	 */
	@OneToMany(mappedBy="projectWBS", fetch=FetchType.LAZY)
	public Set<Task> getTaskCollection() {
		return _persistence_gettaskCollection();
	}

	/**
	 * Sets the task collection for this WBS node
	 * 
	 * @param taskCollection
	 */
	public void setTaskCollection(Set<Task> taskCollection) {
		_persistence_settaskCollection(taskCollection);
	}

	/**
	 * Returns the parent wbs node for this wbs node
	 * 
	 * @return
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="PARENT_WBS_ID")
	public ProjectWBS getParentWBS() {
		return _persistence_getparentWBS();
	}

	/**
	 * Sets the parent wbs node
	 * 
	 * @param parentWBS
	 */
	public void setParentWBS(ProjectWBS parentWBS) {
		_persistence_setparentWBS(parentWBS);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Hashes on wbsId only: wbsId 42 gives 42, and an entity without an id gives 0. Objects
		// equal under equals() share a wbsId, so they hash alike. Assigning or changing wbsId
		// after the object is in a hash-based set changes its hash.
		return _persistence_getwbsId() == null? 0: _persistence_getwbsId().intValue();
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
		// Compares exact classes, so an instance of a subclass is never equal to a ProjectWBS.
		if (getClass() != obj.getClass())
			return false;
		ProjectWBS other = (ProjectWBS) obj;
		if (projNodeFlag == null) {
			if (other.projNodeFlag != null)
				return false;
		} else if (!projNodeFlag.equals(other.projNodeFlag))
			return false;
		// Enum constants are unique, so comparing statusCode by identity is equivalent to
		// equals().
		if (_persistence_getstatusCode() != other._persistence_getstatusCode())
			return false;
		// Two entities with no wbsId are equal when flag, status and name match.
		if (_persistence_getwbsId() == null) {
			if (other._persistence_getwbsId() != null)
				return false;
		} else if (!_persistence_getwbsId().equals(other._persistence_getwbsId()))
			return false;
		if (_persistence_getwbsName() == null) {
			if (other._persistence_getwbsName() != null)
				return false;
		} else if (!_persistence_getwbsName().equals(other._persistence_getwbsName()))
			return false;
		return true;
	}

	/**
	 * Returns a string representation of this object; includes the basic attributes only,
	 * no entity relationships.
	 *  
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
       
		StringBuilder sb = new StringBuilder(64);
		sb.append("ProjectWBS::[");
       
		//Attribute values
		sb.append(super.toString() + " ");
        // Only basic attributes are printed, so printing does not resolve the project, OBS, parent
        // or task relationships.
        sb.append(" wbsId:="); sb.append(_persistence_getwbsId());
        
        sb.append(" wbsName:="); sb.append(_persistence_getwbsName());
        sb.append(" projNodeFlag:="); sb.append(projNodeFlag);
        sb.append(" statusCode:="); sb.append(_persistence_getstatusCode());
        sb.append(" seqNum:="); sb.append(_persistence_getseqNum());
        sb.append(" estimationWeight:="); sb.append(_persistence_getestimationWeight());
        sb.append(" wbsShortName:="); sb.append(_persistence_getwbsShortName());        
       
		return sb.toString();
	}

    
    // =========================================================================
    // ECLIPSELINK WEAVING SUPPORT
    // =========================================================================

    public Object _persistence_post_clone() {
        // Each lazy relationship gets its own value holder copy, so loading or setting a
        // relationship on this instance does not change the instance it was cloned from.
        if(this._persistence_project_vh != null) {
            this._persistence_project_vh = (WeavedAttributeValueHolderInterface) this._persistence_project_vh.clone();
        }
        if(this._persistence_obs_vh != null) {
            this._persistence_obs_vh = (WeavedAttributeValueHolderInterface) this._persistence_obs_vh.clone();
        }
        if(this._persistence_parentWBS_vh != null) {
            this._persistence_parentWBS_vh = (WeavedAttributeValueHolderInterface) this._persistence_parentWBS_vh.clone();
        }
        // Listener, fetch group, session, primary key and cache key are cleared so this instance
        // carries none of the change tracking, session or cache identity it was cloned from.
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        this._persistence_cacheKey = null;
        return this;
    }

    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException exception) {
            // The class implements Cloneable, so super.clone() does not throw here; the catch only
            // satisfies the compiler and passes the exception on unchanged.
            throw rethrow(exception);
        }
    }

    /** The persistence object's cache key */
    protected transient org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_cacheKey;

    public org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_getCacheKey() {
        return _persistence_cacheKey;
    }

    public void _persistence_setCacheKey(org.eclipse.persistence.internal.identitymaps.CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    /** The persistence object's cached primary key. */
    protected transient Object _persistence_primaryKey;

    public Object _persistence_getId() {
        return _persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        _persistence_primaryKey = id;
    }

    public Object _persistence_new(PersistenceObject factory) {
        return new ProjectWBS();
    }

    public Object _persistence_get(String attribute) {
        return PropertyAccess.get(this, attribute);
    }

    public void _persistence_set(String attribute, Object value) {
        PropertyAccess.set(this, attribute, value);
    }

    public Integer _persistence_getseqNum() {
        _persistence_checkFetched("seqNum");
        return seqNum;
    }

    public void _persistence_setseqNum(Integer seqNum) {
        // The getter runs first so an unfetched object is loaded before the old value is read; the
        // change event is fired before the field is overwritten, so it carries the previous value.
        _persistence_getseqNum();
        _persistence_propertyChange("seqNum", this.seqNum, seqNum);
        this.seqNum = seqNum;
    }

    public ProjectWBSStatus _persistence_getstatusCode() {
        _persistence_checkFetched("statusCode");
        return statusCode;
    }

    public void _persistence_setstatusCode(ProjectWBSStatus statusCode) {
        _persistence_getstatusCode();
        _persistence_propertyChange("statusCode", this.statusCode, statusCode);
        this.statusCode = statusCode;
    }

    public String _persistence_getwbsShortName() {
        _persistence_checkFetched("wbsShortName");
        return wbsShortName;
    }

    public void _persistence_setwbsShortName(String wbsShortName) {
        _persistence_getwbsShortName();
        _persistence_propertyChange("wbsShortName", this.wbsShortName, wbsShortName);
        this.wbsShortName = wbsShortName;
    }

    /** Creates the project value holder on first use. */
    protected void _persistence_initialize_project_vh() {
        if(_persistence_project_vh == null) {
            // Wraps whatever is in the field now, so a project set before any holder existed is
            // kept; the newly weaved mark makes the holder getter resynchronise it.
            _persistence_project_vh = new ValueHolder(project);
            _persistence_project_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    public org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_project_vh() {
        _persistence_initialize_project_vh();
        // A holder that is coordinated with the property, or was just created from the field, is
        // checked against the current project and resynchronised through setProject before it is
        // returned.
        if(_persistence_project_vh.isCoordinatedWithProperty() || _persistence_project_vh.isNewlyWeavedValueHolder()) {
            Project project = this.getProject();
            if(project != _persistence_project_vh.getValue()) {
                this.setProject(project);
            }
        }
        return _persistence_project_vh;
    }

    public void _persistence_set_project_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface project_vh) {
        this._persistence_project_vh = project_vh;
        // Only an instantiated holder is copied into the field; an uninstantiated one is stored as
        // is, so installing it does not trigger a load.
        if(project_vh.isInstantiated()) {
            Project project = this.getProject();
            Object value = project_vh.getValue();
            if(project != value) {
                this.setProject((Project)value);
            }
        }
    }

    public Project _persistence_getproject() {
        _persistence_checkFetched("project");
        _persistence_initialize_project_vh();
        // The value holder is the source of truth: the field is overwritten from it on every read,
        // and the first read of an uninstantiated holder triggers the lazy load.
        this.project = (Project)_persistence_project_vh.getValue();
        return this.project;
    }

    /**
     * Order matters: the getter call creates the value holder, which setValue below needs, and
     * loads the current value so the change event reports the real old project. The field and the
     * holder are both updated so they stay equal.
     */
    public void _persistence_setproject(Project project) {
        _persistence_getproject();
        _persistence_propertyChange("project", this.project, project);
        this.project = project;
        _persistence_project_vh.setValue(project);
    }

    /** Creates the obs value holder on first use. */
    protected void _persistence_initialize_obs_vh() {
        if(_persistence_obs_vh == null) {
            _persistence_obs_vh = new ValueHolder(obs);
            _persistence_obs_vh.setIsNewlyWeavedValueHolder(true);
        }
    }
    
    public org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_obs_vh() {
        _persistence_initialize_obs_vh();
        if(_persistence_obs_vh.isCoordinatedWithProperty() || _persistence_obs_vh.isNewlyWeavedValueHolder()) {
            Obs obs = this.getObs();
            if(obs != _persistence_obs_vh.getValue()) {
                this.setObs(obs);
            }
        }
        return _persistence_obs_vh;
    }

    public void _persistence_set_obs_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface obs_vh) {
        // The holder is stored before syncing, so setObs below writes into the new holder.
        this._persistence_obs_vh = obs_vh;
        if(obs_vh.isInstantiated()) {
            Obs obs = this.getObs();
            Object value = obs_vh.getValue();
            if(obs != value) {
                this.setObs((Obs)value);                
            }
        }
    }

    public Obs _persistence_getobs() {
        _persistence_checkFetched("obs");
        _persistence_initialize_obs_vh();
        this.obs = (Obs)_persistence_obs_vh.getValue();
        return this.obs;
    }

    public void _persistence_setobs(Obs obs) {
        _persistence_getobs();
        _persistence_propertyChange("obs", this.obs, obs);
        this.obs = obs;
        _persistence_obs_vh.setValue(obs);
    }

    public Integer _persistence_getwbsId() {
        _persistence_checkFetched("wbsId");
        return wbsId;
    }

    public void _persistence_setwbsId(Integer wbsId) {
        _persistence_getwbsId();
        _persistence_propertyChange("wbsId", this.wbsId, wbsId);
        this.wbsId = wbsId;
    }

    public String _persistence_getwbsName() {
        _persistence_checkFetched("wbsName");
        return wbsName;
    }

    public void _persistence_setwbsName(String wbsName) {
        _persistence_getwbsName();
        _persistence_propertyChange("wbsName", this.wbsName, wbsName);
        this.wbsName = wbsName;
    }

    public Set _persistence_gettaskCollection() {
        _persistence_checkFetched("taskCollection");
        return taskCollection;
    }

    public void _persistence_settaskCollection(Set taskCollection) {
        // The task set has no value holder of its own; the getter call only makes sure the object
        // is fully fetched before the old set is reported.
        _persistence_gettaskCollection();
        _persistence_propertyChange("taskCollection", this.taskCollection, taskCollection);
        this.taskCollection = taskCollection;
    }

    /** Creates the parent WBS value holder on first use. */
    protected void _persistence_initialize_parentWBS_vh() {
        if(_persistence_parentWBS_vh == null) {
            _persistence_parentWBS_vh = new ValueHolder(parentWBS);
            _persistence_parentWBS_vh.setIsNewlyWeavedValueHolder(true);
        }
    }
    
    public org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_parentWBS_vh() {
        _persistence_initialize_parentWBS_vh();
        if(_persistence_parentWBS_vh.isCoordinatedWithProperty() || _persistence_parentWBS_vh.isNewlyWeavedValueHolder()) {
            ProjectWBS parentWBS = this.getParentWBS();
            if(parentWBS != _persistence_parentWBS_vh.getValue()) {
                this.setParentWBS(parentWBS);
            }
        }
        return _persistence_parentWBS_vh;
    }

    public void _persistence_set_parentWBS_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface parentWBS_vh) {
        // The holder is stored before syncing, so setParentWBS below writes into the new holder.
        this._persistence_parentWBS_vh = parentWBS_vh;
        if(parentWBS_vh.isInstantiated()) {
            ProjectWBS parentWBS = this.getParentWBS();
            Object value = parentWBS_vh.getValue();
            if(parentWBS != value) {
                this.setParentWBS((ProjectWBS)value);
            }
        }
    }

    public ProjectWBS _persistence_getparentWBS() {
        _persistence_checkFetched("parentWBS");
        _persistence_initialize_parentWBS_vh();
        // The parent is read through its value holder, so walking up the tree loads one parent per
        // step.
        this.parentWBS= (ProjectWBS)_persistence_parentWBS_vh.getValue();
        return this.parentWBS;
    }

    public void _persistence_setparentWBS(ProjectWBS parentWBS) {
        _persistence_getparentWBS();
        _persistence_propertyChange("parentWBS", this.parentWBS, parentWBS);
        this.parentWBS= parentWBS;
        _persistence_parentWBS_vh.setValue(parentWBS);
    }

    public BigDecimal _persistence_getestimationWeight() {
        _persistence_checkFetched("estimationWeight");
        return estimationWeight;
    }

    public void _persistence_setestimationWeight(BigDecimal estimationWeight) {
        _persistence_getestimationWeight();
        _persistence_propertyChange("estimationWeight", this.estimationWeight, estimationWeight);
        this.estimationWeight = estimationWeight;
    }

    /** PersistenceWeavedChangeTracking attribute. */
    protected transient java.beans.PropertyChangeListener _persistence_listener;

    public java.beans.PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(java.beans.PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        // Values are compared by reference, so an equal but distinct value, such as a new String
        // with the same text, still fires an event. Nothing is fired while no listener is
        // attached.
        if (this._persistence_listener != null && oldValue != newValue){
            this._persistence_listener.propertyChange(new java.beans.PropertyChangeEvent(this, property, oldValue, newValue));
        }
    }

    /** PersistenceWeavedFetchGroups attribute. */
    protected transient org.eclipse.persistence.queries.FetchGroup _persistence_fetchGroup;

    /** The session this persistence object belongs to. */
    protected transient org.eclipse.persistence.sessions.Session _persistence_session;

    public org.eclipse.persistence.sessions.Session _persistence_getSession() {
        return _persistence_session;
    }

    public void _persistence_setSession(org.eclipse.persistence.sessions.Session session) {
        this._persistence_session = session;
    }

    public org.eclipse.persistence.queries.FetchGroup _persistence_getFetchGroup() {
        return _persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(org.eclipse.persistence.queries.FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    /** PersistenceWeavedFetchGroups attribute. */
    protected transient boolean _persistence_shouldRefreshFetchGroup;

    public boolean _persistence_shouldRefreshFetchGroup() {
        return _persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    public void _persistence_resetFetchGroup() {
    }

    public boolean _persistence_isAttributeFetched(String attribute) {
        // A null fetch group means the object was loaded in full, so every attribute counts as
        // fetched.
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttribute(attribute);
    }    

    /** Loads the rest of the object if the attribute is not part of the fetch group. */
    public void _persistence_checkFetched(String attribute) {
        if(!_persistence_isAttributeFetched(attribute)) {
            // The first access to an attribute outside the fetch group loads the rest of the
            // object before the field is read.
            org.eclipse.persistence.jpa.JpaHelper.loadUnfetchedObject(this);
        }
    }

    /** Rethrows the given throwable unchanged, without wrapping checked exceptions. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casts the throwable to the type parameter T, which a caller infers as RuntimeException,
        // so a checked exception leaves the method without being declared or wrapped. The
        // RuntimeException return type lets callers write "throw rethrow(e)" so the compiler sees
        // the branch end.
        throw (T) thrown;
    }
}
