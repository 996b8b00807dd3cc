package com.pelsavia.pr.services;

import com.pelsavia.pr.model.ProfPriv;
import com.pelsavia.pr.model.ProfPrivId;
import com.pelsavia.pr.model.Profile;
import com.pelsavia.pr.model.User;

import java.util.List;

import javax.annotation.Resource;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

/**
 * Answers whether a user's profile allows a privilege (PROFPRIV).
 */
public class UserPrivilegesService {

    private EntityManagerFactory m_entityManagerFactory;

    /**
     * @param entityManagerFactory the factory of the "pr" persistence unit
     */
    @Resource
    public void setEntityManagerFactory(EntityManagerFactory entityManagerFactory) {
        m_entityManagerFactory = entityManagerFactory;
    }

    /**
     * @param username USERS.USER_NAME
     * @param privNum PROFPRIV.PRIV_NUM
     * @return whether the PROFPRIV row of the user's profile and that privilege allows it; false
     *         when the user, the profile or the row is missing
     */
    public boolean getUserPrivileges(String username, int privNum) {
        EntityManager em = m_entityManagerFactory.createEntityManager();
        try {
            List<User> users = LoginService.findUsers(em, username);
            return allows(em, users.size() == 1 ? users.get(0).getProfile() : null, privNum);
        } finally {
            em.close();
        }
    }

    /**
     * @param em the entity manager to read with
     * @param profile the profile; may be null
     * @param privNum PROFPRIV.PRIV_NUM
     * @return whether the PROFPRIV row of the profile and that privilege allows it; false when the
     *         profile or the row is missing
     */
    public static boolean allows(EntityManager em, Profile profile, int privNum) {
        if (profile == null) {
            return false;
        }
        ProfPrivId id = new ProfPrivId();
        id.setProfileId(profile.getProfileId());
        id.setPrivNumber(Integer.valueOf(privNum));
        ProfPriv privilege = em.find(ProfPriv.class, id);
        return privilege != null && "Y".equals(privilege.getAllowFlagValue());
    }
}
