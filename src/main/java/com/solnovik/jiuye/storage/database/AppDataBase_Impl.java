/*
 * Gives Room the concrete database for AppDataBase: it creates the two tables, checks their shape
 * whenever the file is opened, names the tables that invalidation observers watch, wipes all rows
 * in clearAllTables and lazily creates the two DAOs. createOpenHelper wires a RoomOpenHelper
 * delegate into the configured SQLite open helper, and Room calls the delegate at create, open and
 * migration time. The CREATE statements, the validation expectations and the identity hash must
 * agree with each other and with the entity classes, or opening fails.
 */
package com.solnovik.jiuye.storage.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.solnovik.jiuye.dao.TopJobDao;
import com.solnovik.jiuye.dao.TopJobDao_Impl;
import com.solnovik.jiuye.dao.UserDao;
import com.solnovik.jiuye.dao.UserDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * AppDataBase 的实现，按 Room 2.6.1 生成代码的形式写成（本工程不运行注解处理器）。
 * Room.databaseBuilder 在运行时按名字找到本类。
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Volatile, so a DAO built under the lock in userDao is fully visible to threads that read it
  // without the lock.
  private volatile UserDao _userDao;

  private volatile TopJobDao _topJobDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) carries schema version 1, matching @Database on AppDataBase. The two strings
    // passed at the end are the identity hash and its legacy form, which are compared with the
    // value held in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column names, types, NOT NULL flags and the primary key here must match the expectations
        // built in onValidateSchema below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_bean` (`user_id` TEXT NOT NULL, `age` INTEGER NOT NULL, `user_avatar` TEXT, `class_name` TEXT, `login_name` TEXT, `password` TEXT, `signature` TEXT, `last_login_time` TEXT, `level` TEXT, `nickname` TEXT, `create_time` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `token` TEXT, `last_update` TEXT, `msg` TEXT, `state` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `top_bean` (`jobid` TEXT NOT NULL, `username` TEXT, `jobname` TEXT, `selected` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`jobid`))");
        // Room keeps the schema identity hash in room_master_table under id 42 and checks it on
        // later opens, to catch a schema that changed without a version bump.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b01d14d1cb7ddeea39627da4c0259b4d')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used only on a destructive migration; callbacks are told after both tables are gone.
        db.execSQL("DROP TABLE IF EXISTS `user_bean`");
        db.execSQL("DROP TABLE IF EXISTS `top_bean`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Records the open database on RoomDatabase and starts the invalidation tracker before
        // user callbacks run.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs before any migration and removes full-text search sync triggers.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected shape of user_bean: each column's name, type, NOT NULL flag and primary key
        // position, which is 1 only for user_id. TableInfo.read then reads the actual table from
        // the file for comparison.
        final HashMap<String, TableInfo.Column> _columnsUserBean = new HashMap<String, TableInfo.Column>(16);
        _columnsUserBean.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("user_avatar", new TableInfo.Column("user_avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("class_name", new TableInfo.Column("class_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("login_name", new TableInfo.Column("login_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("last_login_time", new TableInfo.Column("last_login_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("last_update", new TableInfo.Column("last_update", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserBean = new TableInfo("user_bean", _columnsUserBean, _foreignKeysUserBean, _indicesUserBean);
        final TableInfo _existingUserBean = TableInfo.read(db, "user_bean");
        // On a mismatch this returns a failed result naming the table, with the expected and found
        // descriptions, and Room refuses to open the database.
        if (!_infoUserBean.equals(_existingUserBean)) {
          return new RoomOpenHelper.ValidationResult(false, "user_bean(com.solnovik.jiuye.bean.friend.UserBean).\n"
                  + " Expected:\n" + _infoUserBean + "\n"
                  + " Found:\n" + _existingUserBean);
        }
        // The same check for top_bean, keyed by jobid; it runs only after user_bean has passed.
        final HashMap<String, TableInfo.Column> _columnsTopBean = new HashMap<String, TableInfo.Column>(5);
        _columnsTopBean.put("jobid", new TableInfo.Column("jobid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopBean.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopBean.put("jobname", new TableInfo.Column("jobname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopBean.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopBean.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopBean = new TableInfo("top_bean", _columnsTopBean, _foreignKeysTopBean, _indicesTopBean);
        final TableInfo _existingTopBean = TableInfo.read(db, "top_bean");
        if (!_infoTopBean.equals(_existingTopBean)) {
          return new RoomOpenHelper.ValidationResult(false, "top_bean(com.solnovik.jiuye.bean.job.TopJobBean).\n"
                  + " Expected:\n" + _infoTopBean + "\n"
                  + " Found:\n" + _existingTopBean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b01d14d1cb7ddeea39627da4c0259b4d", "b01d14d1cb7ddeea39627da4c0259b4d");
    // The factory from the builder's configuration creates the real helper, using the database
    // name and the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to these two tables notify observers; there are no views or shadow tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_bean", "top_bean");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_bean`");
      _db.execSQL("DELETE FROM `top_bean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint and a VACUUM shrink the file. VACUUM is
      // skipped while an outer transaction is still open, since SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO needs a type converter.
    _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TopJobDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto migration specs or auto migrations are declared, so this set and the list below stay
    // empty.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public UserDao userDao() {
    // Lazy, double-checked creation: one DAO per database instance, reused by every later call.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public TopJobDao topJobDao() {
    // The same pattern for the job DAO.
    if (_topJobDao != null) {
      return _topJobDao;
    } else {
      synchronized(this) {
        if(_topJobDao == null) {
          _topJobDao = new TopJobDao_Impl(this);
        }
        return _topJobDao;
      }
    }
  }
}
