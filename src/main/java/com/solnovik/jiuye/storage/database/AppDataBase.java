/*
 * Declares the Room database with the user_bean and top_bean entities at schema version 1. It
 * hands out one shared instance, built lazily from the application context.
 */
package com.solnovik.jiuye.storage.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.solnovik.jiuye.AppApplication;
import com.solnovik.jiuye.bean.friend.UserBean;
import com.solnovik.jiuye.bean.job.TopJobBean;
import com.solnovik.jiuye.dao.TopJobDao;
import com.solnovik.jiuye.dao.UserDao;

/**
 * 本地数据库：登录用户（user_bean）与招聘页选过的分类（top_bean）
 */
@Database(entities = {UserBean.class, TopJobBean.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    private static final String DB_NAME = "jiuye.db";

    private static volatile AppDataBase instance;

    public static AppDataBase getInstance() {
        // Double-checked locking on a volatile field: the first check skips the lock once the
        // database is built, and the second stops two threads from both building it.
        if (instance == null) {
            synchronized (AppDataBase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(AppApplication.getAppContext(), AppDataBase.class, DB_NAME)
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract UserDao userDao();

    public abstract TopJobDao topJobDao();
}
