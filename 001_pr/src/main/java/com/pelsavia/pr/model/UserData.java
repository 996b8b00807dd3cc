/*
 * JPA entity for the userdata table, holding one string value for a given user and topic name.
 * Mapping annotations sit on the getters, so the persistence provider reads and writes state
 * through the getter and setter pairs rather than the fields. The primary key comes from a
 * table-based generator, and the stored value passes through a named converter. Equality and
 * hashing depend only on the generated id.
 */
package com.pelsavia.pr.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

import org.eclipse.persistence.annotations.Convert;
import org.eclipse.persistence.annotations.Converter;

/**
 * User preference value for a user for a particular topic
 */
@Entity
@Table(name = "userdata")
@org.eclipse.persistence.annotations.Cache(expiry = 60000)
public class UserData implements Serializable {
  private static final long serialVersionUID = -7214008808080852829L;

  private Long              userDataId;
  private User              user;
  private String            topicName;
  private String            userData;

  /**
   * Constructor.
   */
  public UserData() {
    // empty
  }

  /**
   * Constructor.
   * 
   * @param user
   *          user
   * @param topicName
   *          topic name
   */
  public UserData(User user, String topicName) {
    // Leaves the id null, so it is filled in by the generator when the entity is persisted.
    this.user = user;
    this.topicName = topicName;
  }

  /**
   * Each insert advances KEY_SEQ_NUM in the NEXTKEY row named userdata_user_data_id by one,
   * because allocationSize is 1 and no block of ids is reserved ahead.
   */
  @Id
  @Column(name = "USER_DATA_ID", nullable = false, precision = 10, scale = 0)
  @GeneratedValue(strategy = GenerationType.TABLE, generator = "userdata_user_data_id")
  @TableGenerator(name = "userdata_user_data_id", table = "NEXTKEY", pkColumnValue = "userdata_user_data_id", allocationSize = 1, pkColumnName = "KEY_NAME", valueColumnName = "KEY_SEQ_NUM")
  public Long getUserDataId() {
    return userDataId;
  }

  /**
   * @param userDataId
   *          user data id
   */
  public void setUserDataId(Long userDataId) {
    this.userDataId = userDataId;
  }

  @Column(name = "TOPIC_NAME", length = 60)
  public String getTopicName() {
    return topicName;
  }

  /**
   * @param topicName
   *          the topic name
   */
  public void setTopicName(String topicName) {
    this.topicName = topicName;
  }

  /**
   * The join column is non-null, so a user must be set before persisting; the no-argument
   * constructor leaves it null.
   */
  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "USER_ID", nullable = false)
  public User getUser() {
    return this.user;
  }

  /**
   * @param user
   *          the user to set
   */
  public void setUser(User user) {
    this.user = user;
  }

  /**
   * The column value is read and written through PvBlobConverter, registered here under the name
   * blobConverter and applied by that name.
   */
  @Column(name = "USER_DATA")
  @Converter(name = "blobConverter", converterClass = com.pelsavia.pr.converter.PvBlobConverter.class)
  @Convert("blobConverter")
  public String getUserData() {
    return userData;
  }

  /**
   * @param userData
   *          the new user data
   */
  public void setUserData(String userData) {
    this.userData = userData;
  }

  @Override
  public int hashCode() {
    // Unsaved instances all hash to 0; after persisting, an id of 42 gives a hash of 42.
    return (userDataId == null) ? 0 : userDataId.intValue();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // An exact class match is required, so a subclass instance never equals a UserData.
    if (getClass() != obj.getClass()) {
      return false;
    }
    UserData other = (UserData) obj;
    // Two instances that both have null ids compare equal, whatever their topics or users.
    if (userDataId == null) {
      if (other.userDataId != null) {
        return false;
      }
    } else if (!userDataId.equals(other.userDataId)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // The full user data string is included in the output.
    return "UserData[UserDataId: " + userDataId + " User: " + user + " TopicName: " + topicName + " UserData: " + userData + "]";
  }
}
