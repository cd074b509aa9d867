/*
 * Room queries over user_bean: upsert one or many users, look up by user id or login name, rename
 * a login, list all users and delete every row.
 */
package com.solnovik.jiuye.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solnovik.jiuye.bean.friend.UserBean;

import java.util.List;

@Dao
public interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUser(UserBean user);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUsers(List<UserBean> users);


    @Query("SELECT * FROM user_bean")
    List<UserBean> findAll();

    @Query("SELECT * FROM user_bean WHERE user_id == :id  LIMIT 1")
    UserBean findByUserId(String id);

    @Query("SELECT * FROM user_bean WHERE login_name == :loginname  LIMIT 1")
    UserBean findByLoginName(String loginname);

    /**
     * If no row has that user_id, zero rows change and no error is raised.
     */
    @Query("UPDATE user_bean set  login_name =:login_name WHERE user_id = :user_id")
    void updateLoginName(String login_name, String user_id);

    /**
     * There is no LIMIT, but a single-object return makes Room take only the first row, which is
     * the lowest user_id. Gives null on an empty table.
     */
    @Query("SELECT * FROM user_bean ORDER BY user_id ASC")
    UserBean findFirstOrdered();

    /**
     * Without ORDER BY, SQLite decides which row comes first, so the result can differ from
     * findFirstOrdered.
     */
    @Query("SELECT * FROM user_bean LIMIT 1")
    UserBean findFirst();

    /**
     * Runs the same query as findByUserId.
     */
    @Query("SELECT * FROM user_bean WHERE user_id == :id  LIMIT 1")
    UserBean findById(String id);

    @Query("DELETE FROM user_bean")
    void deleteAll();
}
