/*
 * Maps a row of the DOCUMENT table to a JPA entity whose property accessors route through
 * EclipseLink persistence hooks. The mapped getters, apart from the Y/N delivery flag, delegate to
 * a _persistence_get method that first calls _persistence_checkFetched, so reading an attribute
 * outside the current fetch group loads the rest of the object. Setters read the old value the
 * same way and report the change to the attached PropertyChangeListener. The lazily loaded project
 * sits in a value holder that the project accessors keep in step with the project field. The
 * remaining hooks hold the clone, cache key, session and fetch-group state EclipseLink attaches to
 * each instance.
 */
package com.pelsavia.pr.model;

import com.pelsavia.pr.converter.PvBlobConverter;
import com.pelsavia.pr.model.enums.DocumentManagementType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.annotations.Convert;
import org.eclipse.persistence.annotations.Converter;
import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.identitymaps.CacheKey;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedLazy;
import org.eclipse.persistence.jpa.JpaHelper;
import org.eclipse.persistence.queries.FetchGroup;
import org.eclipse.persistence.queries.FetchGroupTracker;
import org.eclipse.persistence.sessions.Session;

/**
 * Entity to represent {@link Document} details.
 */
@Entity
@Table(name = "DOCUMENT")
@Cache(expiry=60000)
public class Document implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
		FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
		PersistenceWeavedChangeTracking {

	private static final long serialVersionUID = 291805821920425772L;

	private Integer documentId;
	
	private Integer documentSeqNumber;

	/**
	 * Kept as a Boolean but stored in DELIV_FLAG through the Y/N string property below; a null
	 * flag is read out to the column as "N".
	 */
	private Boolean delivFlag;
	
	private String documentName;

	private String versionName;

	private DocumentManagementType documentManagementType;

	/**
	 * Copy of the value in _persistence_project_vh; it is refreshed from the holder on every read
	 * and written together with the holder on every set.
	 */
	private Project project;
	
	private Integer parentDocumentId;
	
	private Integer documentStatusId;
	
	private String documentShortName;
	
	private String publicLoc;
	
	private Date documentDate;
	
	private String authorName;

	private String documentContent;

	// Weaving state: change tracking, fetch groups and lazy loading of the project
	protected transient Object _persistence_primaryKey;
	protected transient CacheKey _persistence_cacheKey;
	/**
	 * Holder for the lazily loaded project; unlike the other persistence fields it is not
	 * transient, so it is serialized with the entity.
	 */
	protected WeavedAttributeValueHolderInterface _persistence_project_vh;
	protected transient PropertyChangeListener _persistence_listener;
	protected transient FetchGroup _persistence_fetchGroup;
	protected transient boolean _persistence_shouldRefreshFetchGroup;
	protected transient Session _persistence_session;
	
	/**
	 * Column-facing form of delivFlag: TRUE gives "Y", while FALSE and null both give "N".
	 */
	@Basic
	@Column(name="DELIV_FLAG")
	public String getDelivFlagValue() {
		// Even this derived property goes through the fetch check, under its own name
		// delivFlagValue.
		_persistence_checkFetched("delivFlagValue");
		if(getDelivFlag() != null && getDelivFlag()) {
			return "Y";
		} else {
			return "N";
		}
	}

	/**
	 * Only the exact string "Y" sets the flag to true; "N", "y", null and any other text store
	 * false. The old value is taken as a Y/N string before the assignment, and the event sent
	 * after it carries the raw argument as its new value.
	 */
	public void setDelivFlagValue(String delivFlag) {
		String oldValue = getDelivFlagValue();
		this.delivFlag = "Y".equals(delivFlag);
		_persistence_propertyChange("delivFlagValue", oldValue, delivFlag);
	}

	/**
	 * @return the delivFlag
	 */
	@Transient
	public Boolean getDelivFlag() {
		return delivFlag;
	}
	
	/**
	 * @return the documentId
	 */
	@Id
	@Column(name="DOC_ID")
	@GeneratedValue(strategy=GenerationType.TABLE, generator="document_doc_id")
	@TableGenerator(name="document_doc_id", table="NEXTKEY", pkColumnName="KEY_NAME", valueColumnName="KEY_SEQ_NUM", pkColumnValue="document_doc_id",  allocationSize=1)
	public Integer getDocumentId() {
		// Keys come from the NEXTKEY row named document_doc_id, one value per insert because
		// allocationSize is 1.
		return _persistence_getdocumentId();
	}

	/**
	 * @param documentId the documentId to set
	 */
	public void setDocumentId(Integer documentId) {
		_persistence_setdocumentId(documentId);
	}

	/**
	 * @return the documentSeqNumber
	 */
	@Column(name="DOC_SEQ_NUM")
	public Integer getDocumentSeqNumber() {
		return _persistence_getdocumentSeqNumber();
	}

	/**
	 * @param documentSeqNumber the documentSeqNumber to set
	 */
	public void setDocumentSeqNumber(Integer documentSeqNumber) {
		_persistence_setdocumentSeqNumber(documentSeqNumber);
	}

	/**
	 * @return the documentName
	 */
	@Column(name="DOC_NAME")
	public String getDocumentName() {
		return _persistence_getdocumentName();
	}

	/**
	 * @param documentName the documentName to set
	 */
	public void setDocumentName(String documentName) {
		_persistence_setdocumentName(documentName);
	}

	/**
	 * @return the project
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "PROJ_ID")
	public Project getProject() {
		// Goes through the value holder rather than the field, which is how the LAZY mapping
		// defers loading the project.
		return _persistence_getproject();
	}

	/**
	 * @param project the project to set
	 */
	public void setProject(Project project) {
		_persistence_setproject(project);
	}

	/**
	 * @return the parentDocumentId
	 */
	@Column(name="PARENT_DOC_ID")
	public Integer getParentDocumentId() {
		return _persistence_getparentDocumentId();
	}

	/**
	 * @param parentDocumentId the parentDocumentId to set
	 */
	public void setParentDocumentId(Integer parentDocumentId) {
		_persistence_setparentDocumentId(parentDocumentId);
	}

	/**
	 * @return the versionName
	 */
	@Column(name="VERSION_NAME")
	public String getVersionName() {
		return _persistence_getversionName();
	}

	/**
	 * @param versionName the versionName to set
	 */
	public void setVersionName(String versionName) {
		_persistence_setversionName(versionName);
	}

	/**
	 * @return the documentManagementType
	 */
	@Column(name="DOC_MGMT_TYPE")
	@Enumerated(EnumType.STRING)
	public DocumentManagementType getDocumentManagementType() {
		return _persistence_getdocumentManagementType();
	}

	/**
	 * @param documentManagementType the documentManagementType to set
	 */
	public void setDocumentManagementType(DocumentManagementType documentManagementType) {
		_persistence_setdocumentManagementType(documentManagementType);
	}

	/**
	 * @return the documentStatusId
	 */
	@Column(name="DOC_STATUS_ID")
	public Integer getDocumentStatusId() {
		return _persistence_getdocumentStatusId();
	}

	/**
	 * @param documentStatusId the documentStatusId to set
	 */
	public void setDocumentStatusId(Integer documentStatusId) {
		_persistence_setdocumentStatusId(documentStatusId);
	}

	/**
	 * @return the documentShortName
	 */
	@Column(name="DOC_SHORT_NAME")
	public String getDocumentShortName() {
		return _persistence_getdocumentShortName();
	}

	/**
	 * @param documentShortName the documentShortName to set
	 */
	public void setDocumentShortName(String documentShortName) {
		_persistence_setdocumentShortName(documentShortName);
	}

	/**
	 * @return the publicLoc
	 */
	@Column(name="PUBLIC_LOC")
	public String getPublicLoc() {
		return _persistence_getpublicLoc();
	}

	/**
	 * @param publicLoc the publicLoc to set
	 */
	public void setPublicLoc(String publicLoc) {
		_persistence_setpublicLoc(publicLoc);
	}

	/**
	 * @return the documentDate
	 */
	@Column(name="DOC_DATE")
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDocumentDate() {
		return _persistence_getdocumentDate();
	}

	/**
	 * @param documentDate the documentDate to set
	 */
	public void setDocumentDate(Date documentDate) {
		_persistence_setdocumentDate(documentDate);
	}

	/**
	 * @return the authorName
	 */
	@Column(name="AUTHOR_NAME")
	public String getAuthorName() {
		return _persistence_getauthorName();
	}

	/**
	 * @param authorName the authorName to set
	 */
	public void setAuthorName(String authorName) {
		_persistence_setauthorName(authorName);
	}

	/**
	 * @return the documentContent
	 */
	@Column(name="DOC_CONTENT")
	@Converter(name="blobConverter", converterClass = PvBlobConverter.class)
	@Convert("blobConverter")
	public String getDocumentContent() {
		// DOC_CONTENT is read and written through the converter registered as blobConverter rather
		// than as a plain string column.
		return _persistence_getdocumentContent();
	}

	/**
	 * @param documentContent the documentContent to set
	 */
	public void setDocumentContent(String documentContent) {
		_persistence_setdocumentContent(documentContent);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Uses only the id: id 42 hashes to 42, and every document with a null id hashes to 0.
		// Objects equal under equals share an id, so they also share a hash.
		return (getDocumentId() == null ? 0 : getDocumentId());
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// instanceof lets a subclass instance compare equal; delivFlag is read from the field
		// directly, so it skips the fetch check.
		if (this == obj) return true;
		if (obj == null) return false;
		if (!(obj instanceof Document)) return false;
		Document o = (Document) obj;

		if (delivFlag == null ? (o.delivFlag != null) : (!delivFlag.equals(o.delivFlag))) return false;
		if (getDocumentId() == null ? (o.getDocumentId() != null) : (!getDocumentId().equals(o.getDocumentId()))) return false;
		// Enum constants are singletons, so comparing references is enough here.
		if (getDocumentManagementType() != o.getDocumentManagementType()) return false;
		if (getDocumentName() == null ? (o.getDocumentName() != null) : (!getDocumentName().equals(o.getDocumentName()))) return false;
		if (getDocumentSeqNumber() == null ? (o.getDocumentSeqNumber() != null) : (!getDocumentSeqNumber().equals(o.getDocumentSeqNumber()))) return false;
		if (getVersionName() == null ? (o.getVersionName() != null) : (!getVersionName().equals(o.getVersionName()))) return false;

		// Project, parent id, status id, short name, location, date, author and content take no
		// part in equality.
		return true;
	}

	/**
	 * Object.clone in _persistence_shallow_clone copies field references, so the project holder is
	 * cloned here to stop the copy and the original sharing it. Listener, fetch group, session,
	 * primary key and cache key are cleared so the copy starts without the original's tracking
	 * state.
	 */
	public Object _persistence_post_clone() {
		if (_persistence_project_vh != null) {
			_persistence_project_vh = (WeavedAttributeValueHolderInterface) _persistence_project_vh.clone();
		}
		_persistence_listener = null;
		_persistence_fetchGroup = null;
		_persistence_session = null;
		_persistence_primaryKey = null;
		_persistence_cacheKey = null;
		return this;
	}

	/**
	 * The class implements Cloneable, so super.clone is not expected to throw. Any throwable is
	 * passed on unchecked by rethrow.
	 */
	public Object _persistence_shallow_clone() {
		try {
			return super.clone();
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public CacheKey _persistence_getCacheKey() {
		return _persistence_cacheKey;
	}

	public void _persistence_setCacheKey(CacheKey key) {
		_persistence_cacheKey = key;
	}

	/**
	 * _persistence_primaryKey is set by the persistence layer and is separate from the documentId
	 * field.
	 */
	public Object _persistence_getId() {
		return _persistence_primaryKey;
	}

	public void _persistence_setId(Object id) {
		_persistence_primaryKey = id;
	}

	/**
	 * The factory argument is not used; each call returns a fresh, empty Document.
	 */
	public Object _persistence_new(PersistenceObject factory) {
		return new Document();
	}

	/**
	 * Both dynamic accessors delegate to PropertyAccess by attribute name.
	 */
	public Object _persistence_get(String attribute) {
		return PropertyAccess.get(this, attribute);
	}

	public void _persistence_set(String attribute, Object value) {
		PropertyAccess.set(this, attribute, value);
	}

	public Date _persistence_getdocumentDate() {
		_persistence_checkFetched("documentDate");
		return documentDate;
	}

	/**
	 * Reading first forces any unfetched attributes to load, so the event reports the stored old
	 * value rather than an unloaded field. The event fires before the field changes, and every
	 * _persistence_set method below keeps this order.
	 */
	public void _persistence_setdocumentDate(Date documentDate) {
		_persistence_getdocumentDate();
		_persistence_propertyChange("documentDate", this.documentDate, documentDate);
		this.documentDate = documentDate;
	}

	public Integer _persistence_getparentDocumentId() {
		_persistence_checkFetched("parentDocumentId");
		return parentDocumentId;
	}

	public void _persistence_setparentDocumentId(Integer parentDocumentId) {
		_persistence_getparentDocumentId();
		_persistence_propertyChange("parentDocumentId", this.parentDocumentId, parentDocumentId);
		this.parentDocumentId = parentDocumentId;
	}

	public String _persistence_getpublicLoc() {
		_persistence_checkFetched("publicLoc");
		return publicLoc;
	}

	public void _persistence_setpublicLoc(String publicLoc) {
		_persistence_getpublicLoc();
		_persistence_propertyChange("publicLoc", this.publicLoc, publicLoc);
		this.publicLoc = publicLoc;
	}

	public String _persistence_getdocumentContent() {
		_persistence_checkFetched("documentContent");
		return documentContent;
	}

	public void _persistence_setdocumentContent(String documentContent) {
		_persistence_getdocumentContent();
		_persistence_propertyChange("documentContent", this.documentContent, documentContent);
		this.documentContent = documentContent;
	}

	public String _persistence_getversionName() {
		_persistence_checkFetched("versionName");
		return versionName;
	}

	public void _persistence_setversionName(String versionName) {
		_persistence_getversionName();
		_persistence_propertyChange("versionName", this.versionName, versionName);
		this.versionName = versionName;
	}

	public String _persistence_getdocumentShortName() {
		_persistence_checkFetched("documentShortName");
		return documentShortName;
	}

	public void _persistence_setdocumentShortName(String documentShortName) {
		_persistence_getdocumentShortName();
		_persistence_propertyChange("documentShortName", this.documentShortName, documentShortName);
		this.documentShortName = documentShortName;
	}

	/**
	 * The holder starts from the current field value and is marked as newly created. That mark
	 * makes _persistence_get_project_vh push the property into it.
	 */
	protected void _persistence_initialize_project_vh() {
		// Created on first need, so every project accessor can rely on a non-null holder
		// afterwards.
		if (_persistence_project_vh == null) {
			_persistence_project_vh = new ValueHolder(project);
			_persistence_project_vh.setIsNewlyWeavedValueHolder(true);
		}
	}

	public WeavedAttributeValueHolderInterface _persistence_get_project_vh() {
		_persistence_initialize_project_vh();
		// A holder coordinated with the property, or one just created, may lag behind the field,
		// so the current project is pushed into it through setProject whenever the references
		// differ.
		if (_persistence_project_vh.isCoordinatedWithProperty() || _persistence_project_vh.isNewlyWeavedValueHolder()) {
			Project project = getProject();
			if (project != _persistence_project_vh.getValue()) {
				setProject(project);
			}
		}
		return _persistence_project_vh;
	}

	public void _persistence_set_project_vh(WeavedAttributeValueHolderInterface valueHolder) {
		_persistence_project_vh = valueHolder;
		// Only a holder that is already instantiated carries a loaded value. That value is copied
		// into the field through setProject, so the change listener sees it. An uninstantiated
		// holder is left untouched until the project is read.
		if (valueHolder.isInstantiated()) {
			Project project = getProject();
			Object value = valueHolder.getValue();
			if (project != value) {
				setProject((Project) value);
			}
		}
	}

	public Project _persistence_getproject() {
		_persistence_checkFetched("project");
		_persistence_initialize_project_vh();
		// The field is overwritten from the holder on every read, so the holder, not the field,
		// decides what getProject returns.
		project = (Project) _persistence_project_vh.getValue();
		return project;
	}

	public void _persistence_setproject(Project project) {
		// Besides loading the old value, this call makes sure the holder exists before setValue
		// below.
		_persistence_getproject();
		_persistence_propertyChange("project", this.project, project);
		this.project = project;
		// Writes through to the holder so that later reads, which come from the holder, return the
		// new project.
		_persistence_project_vh.setValue(project);
	}

	public DocumentManagementType _persistence_getdocumentManagementType() {
		_persistence_checkFetched("documentManagementType");
		return documentManagementType;
	}

	public void _persistence_setdocumentManagementType(DocumentManagementType documentManagementType) {
		_persistence_getdocumentManagementType();
		_persistence_propertyChange("documentManagementType", this.documentManagementType, documentManagementType);
		this.documentManagementType = documentManagementType;
	}

	public String _persistence_getauthorName() {
		_persistence_checkFetched("authorName");
		return authorName;
	}

	public void _persistence_setauthorName(String authorName) {
		_persistence_getauthorName();
		_persistence_propertyChange("authorName", this.authorName, authorName);
		this.authorName = authorName;
	}

	public String _persistence_getdocumentName() {
		_persistence_checkFetched("documentName");
		return documentName;
	}

	public void _persistence_setdocumentName(String documentName) {
		_persistence_getdocumentName();
		_persistence_propertyChange("documentName", this.documentName, documentName);
		this.documentName = documentName;
	}

	public Integer _persistence_getdocumentStatusId() {
		_persistence_checkFetched("documentStatusId");
		return documentStatusId;
	}

	public void _persistence_setdocumentStatusId(Integer documentStatusId) {
		_persistence_getdocumentStatusId();
		_persistence_propertyChange("documentStatusId", this.documentStatusId, documentStatusId);
		this.documentStatusId = documentStatusId;
	}

	public Integer _persistence_getdocumentId() {
		_persistence_checkFetched("documentId");
		return documentId;
	}

	public void _persistence_setdocumentId(Integer documentId) {
		_persistence_getdocumentId();
		_persistence_propertyChange("documentId", this.documentId, documentId);
		this.documentId = documentId;
	}

	public Integer _persistence_getdocumentSeqNumber() {
		_persistence_checkFetched("documentSeqNumber");
		return documentSeqNumber;
	}

	public void _persistence_setdocumentSeqNumber(Integer documentSeqNumber) {
		_persistence_getdocumentSeqNumber();
		_persistence_propertyChange("documentSeqNumber", this.documentSeqNumber, documentSeqNumber);
		this.documentSeqNumber = documentSeqNumber;
	}

	public PropertyChangeListener _persistence_getPropertyChangeListener() {
		return _persistence_listener;
	}

	public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
		_persistence_listener = listener;
	}

	public void _persistence_propertyChange(String propertyName, Object oldValue, Object newValue) {
		// Fires only when a listener is attached and the references differ. The same reference or
		// two nulls fire nothing, while two distinct String objects with the same text still fire.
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

	/**
	 * Does nothing; the fetch group changes only through _persistence_setFetchGroup.
	 */
	public void _persistence_resetFetchGroup() {}

	public boolean _persistence_isAttributeFetched(String attributeName) {
		// A null fetch group means the whole object was fetched, so every attribute counts as
		// present.
		return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttribute(attributeName);
	}

	public void _persistence_checkFetched(String attributeName) {
		// A read of an attribute outside the fetch group loads the rest of the object through
		// JpaHelper before the field is returned.
		if (!_persistence_isAttributeFetched(attributeName)) {
			JpaHelper.loadUnfetchedObject(this);
		}
	}

	// Rethrows any throwable without having to declare it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked throwable leave without a throws clause; the
		// RuntimeException return type only lets callers write throw rethrow(e).
		throw (T) thrown;
	}

}
