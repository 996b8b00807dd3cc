package com.pelsavia.pr.services;

import com.pelsavia.pr.common.LoginConstants;
import com.pelsavia.pr.common.StaticTypesConstants;
import com.pelsavia.pr.common.datarec.DrStatus;
import com.pelsavia.pr.model.User;
import com.pelsavia.pr.model.UserSession;

import java.util.List;

import javax.annotation.Resource;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

/**
 * Checks users' credentials against USERS and finds the users of USESSION rows.
 */
public class LoginService {

    private EntityManagerFactory m_entityManagerFactory;

    /**
     * @param entityManagerFactory the factory of the "pr" persistence unit
     */
    @Resource
    public void setEntityManagerFactory(EntityManagerFactory entityManagerFactory) {
        m_entityManagerFactory = entityManagerFactory;
    }

    /**
     * Checks a user name and password against USERS.USER_NAME and USERS.PASSWD (as stored).
     *
     * @param username the user name
     * @param password the password
     * @param isApplication whether the timesheet application rather than the admin console logs
     *            on; both are checked alike
     * @return success with the user's id as status object id; else DBA_USER_NOT_FOUND,
     *         DBA_AMBIGUOUS_USER or STATUS_FAIL_LOGON as status code
     */
    public DrStatus loginAdmin(String username, String password, boolean isApplication) {
        DrStatus status = new DrStatus();
        EntityManager em = m_entityManagerFactory.createEntityManager();
        try {
            List<User> users = findUsers(em, username);
            if (users.isEmpty()) {
                status.setStatusCode(LoginConstants.DBA_USER_NOT_FOUND);
            } else if (users.size() > 1) {
                status.setStatusCode(LoginConstants.DBA_AMBIGUOUS_USER);
            } else if (password == null || !password.equals(users.get(0).getPasswd())) {
                status.setStatusCode(StaticTypesConstants.STATUS_FAIL_LOGON);
            } else {
                status.setSuccess(true);
                status.setStatusCode(StaticTypesConstants.DBA_SUCCESS);
                status.setStatusObjectId(users.get(0).getUserId().intValue());
            }
            return status;
        } finally {
            em.close();
        }
    }

    /**
     * @param id USESSION.SESSION_ID
     * @param remoteAddr the caller's address, compared with the row's HOST_NAME
     * @return the USER_NAME of the row's user, or null when there is no such row or it was made
     *         for another host
     */
    public String getUserWithUSessionId(Long id, String remoteAddr) {
        EntityManager em = m_entityManagerFactory.createEntityManager();
        try {
            UserSession userSession = em.find(UserSession.class, id);
            if (userSession == null || !userSession.getHostName().equals(remoteAddr) || userSession.getUser() == null) {
                return null;
            }
            return userSession.getUser().getUserName();
        } finally {
            em.close();
        }
    }

    /**
     * @param em the entity manager to query with
     * @param username the user name
     * @return the USERS rows of that name
     */
    public static List<User> findUsers(EntityManager em, String username) {
        return em.createQuery("SELECT u FROM User u WHERE u.userName = :userName", User.class)
                .setParameter("userName", username).getResultList();
    }
}
