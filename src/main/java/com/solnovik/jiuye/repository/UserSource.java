/*
 * Storage contract for user records, called by UserInteractor from its disk executor: single and
 * bulk saves, lookups by position or login name, a full listing, a wipe and a profile update.
 */
package com.solnovik.jiuye.repository;

import com.solnovik.jiuye.bean.friend.UserBean;

import java.util.List;

public interface UserSource {
    void save(UserBean userBean);

    void saveAll(List<UserBean> users);

    void clear();

    UserBean getCurrent();

    UserBean getFirstUser();

    UserBean findByLoginName(String name);

    List<UserBean> getAll();

    void saveProfile(String displayName, String phone, String username, String photoUrl, int xp, int energy);
}
