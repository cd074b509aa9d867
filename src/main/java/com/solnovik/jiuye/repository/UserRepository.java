/*
 * Backs UserSource with the Room UserDao, sending each call straight to one query, with no caching
 * or threading. One shared instance is created lazily from AppDataBase under a class lock.
 */
package com.solnovik.jiuye.repository;

import androidx.annotation.VisibleForTesting;

import com.solnovik.jiuye.bean.friend.UserBean;
import com.solnovik.jiuye.dao.UserDao;
import com.solnovik.jiuye.storage.database.AppDataBase;

import java.util.List;

public class UserRepository implements UserSource {
    private static volatile UserRepository instance;
    private UserDao dao;

    @VisibleForTesting
    UserRepository(UserDao dao) {
        this.dao = dao;
    }

    public static UserRepository getInstance() {
        if (instance == null) {
            synchronized (UserRepository.class) {
                if (instance == null) {
                    // This local named instance shadows the static field, so the assignment below
                    // goes through the class name.
                    AppDataBase instance = AppDataBase.getInstance();
                    UserDao userDao = instance.userDao();
                    UserRepository.instance = new UserRepository(userDao);
                }
            }
        }
        return instance;
    }

    @Override
    public void save(UserBean userBean) {
        dao.insertUser(userBean);
    }

    @Override
    public UserBean getCurrent() {
        // Gives whichever row SQLite yields first, with no ordering, or null on an empty table.
        // getFirstUser orders by user_id instead.
        return dao.findFirst();
    }

    @Override
    public UserBean getFirstUser() {
        return dao.findFirstOrdered();
    }

    @Override
    public UserBean findByLoginName(String name) {
        return dao.findByLoginName(name);
    }

    @Override
    public List<UserBean> getAll() {
        return dao.findAll();
    }

    @Override
    public void saveAll(List<UserBean> users) {
        // The DAO's REPLACE strategy overwrites users whose key already exists instead of failing
        // on them.
        dao.insertUsers(users);
    }

    @Override
    public void saveProfile(String name, String nickname, String avatar, String gender, int age, int job) {
    }

    @Override
    public void clear() {
        dao.deleteAll();
    }
}
