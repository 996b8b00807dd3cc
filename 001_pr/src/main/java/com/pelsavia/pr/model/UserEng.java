/*
 * JPA entity for the USERENG table that links a user to a database engine type. The USER_ID column
 * is mapped twice: once as a read-only integer and once as the lazily loaded user relationship,
 * which is what writes the column. The id has no generator, so callers assign it.
 */
package com.pelsavia.pr.model;

import com.pelsavia.pr.model.enums.DBEngineType;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.eclipse.persistence.annotations.Cache;

@Entity
@Table(name = "USERENG")
@Cache(expiry = 60000)
public class UserEng implements Serializable {
  private static final long serialVersionUID = 8621238738420626847L;
  private Integer           m_userEngId;
  private Integer           m_userId;
  private User              m_user;
  private DBEngineType      m_dataBaseEngineType;

  /**
   * No generation strategy is declared, so setUserEngId must be called before persisting.
   */
  @Id
  @Column(name = "USER_ENG_ID")
  public Integer getUserEngId() {
    return m_userEngId;
  }

  public void setUserEngId(Integer userEngId) {
    m_userEngId = userEngId;
  }

  /**
   * Not insertable or updatable, so setUserId never changes the stored column; it is written only
   * through the user relationship.
   */
  @Column(name = "USER_ID", insertable = false, updatable = false)
  public Integer getUserId() {
    return m_userId;
  }

  public void setUserId(Integer userId) {
    m_userId = userId;
  }

  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "USER_ID")
  public User getUser() {
    return this.m_user;
  }

  /**
   * @param user
   *          the user to set
   */
  public void setUser(User user) {
    this.m_user = user;
  }

  /**
   * The enum constant's name is stored, so renaming a constant leaves existing rows unreadable,
   * while reordering constants has no effect.
   */
  @Column(name = "DB_ENGINE_TYPE")
  @Enumerated(EnumType.STRING)
  public DBEngineType getDataBaseEngineType() {
    return m_dataBaseEngineType;
  }

  public void setDataBaseEngineType(DBEngineType dataBaseEngineType) {
    m_dataBaseEngineType = dataBaseEngineType;
  }

  @Override
  public int hashCode() {
    // Hashing uses only the id, which equals also compares, so equal objects share a hash.
    return (m_userEngId == null) ? 0 : m_userEngId.intValue();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // An instanceof check, so subclass instances can compare equal.
    if (!(obj instanceof UserEng)) {
      return false;
    }
    UserEng other = (UserEng) obj;
    // Engine type, user and id must all match; the integer user id is not compared.
    if (m_dataBaseEngineType != other.m_dataBaseEngineType) {
      return false;
    }
    if (m_user == null) {
      if (other.m_user != null) {
        return false;
      }
    }
    else if (!m_user.equals(other.m_user)) {
      return false;
    }
    if (m_userEngId == null) {
      if (other.m_userEngId != null) {
        return false;
      }
    }
    else if (!m_userEngId.equals(other.m_userEngId)) {
      return false;
    }
    return true;
  }
}
