/*
 * Maps the user_bean table to UserBean objects and back over a RoomDatabase, implementing the
 * UserDao interface. Writes use three statement holders built once in the constructor. An
 * insert-or-replace adapter binds all sixteen columns, one shared statement empties the table, and
 * another changes one row's login_name; each write runs inside its own transaction. Reads build a
 * pooled query, bind any argument, open a cursor, look up every column by name and copy each row
 * into a new UserBean, then close the cursor and release the query in a finally block. Single-row
 * reads return null when nothing matches, while findAll returns a list that may be empty.
 */
package com.solnovik.jiuye.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solnovik.jiuye.bean.friend.UserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state besides the database handle and the three statement holders made from it. Every
 * method runs synchronously on the calling thread until SQLite finishes.
 */
@SuppressWarnings("unchecked")
public final class UserDaoImpl implements UserDao {
  /**
   * Database that every statement and query runs against; it also owns the transaction that each
   * write opens and closes.
   */
  private final RoomDatabase __db;

  /**
   * Binds one UserBean into the sixteen-placeholder insert and is shared by insertUser and
   * insertUsers, so a change to the column list must be mirrored in both createQuery and bind.
   */
  private final EntityInsertionAdapter<UserBean> __insertionAdapterOfUserBean;

  /**
   * Reusable DELETE for deleteAll; acquire hands out a statement and release returns it, so every
   * acquire needs a matching release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable UPDATE for updateLoginName with two placeholders: the new login name first, the user
   * id second.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLoginName;

  /**
   * Only stores the database and creates the statement holders; no row is read or written here.
   */
  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL, and bind fills the placeholders for each UserBean the adapter
    // inserts.
    this.__insertionAdapterOfUserBean = new EntityInsertionAdapter<UserBean>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that breaks a uniqueness or primary-key constraint is
        // deleted and replaced by the new one instead of failing, so storing a user already
        // present overwrites all sixteen columns. Placeholders are numbered from 1 in the order
        // the columns are listed here.
        return "INSERT OR REPLACE INTO `user_bean` (`user_id`,`age`,`user_avatar`,`class_name`,`login_name`,`password`,`signature`,`last_login_time`,`level`,`nickname`,`create_time`,`sex`,`token`,`last_update`,`msg`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBean value) {
        // Each String field is bound as SQL NULL when null, because Android's bindString rejects
        // null. The index must match the column's place in the list above: index 1 is user_id and
        // index 5 is login_name.
        if (value.getId_() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_());
        }
        // age, create_time, sex and state have no null check and go through bindLong, so they are
        // always stored as integers.
        stmt.bindLong(2, value.getAge_());
        if (value.getUser_avatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUser_avatar());
        }
        if (value.getClass_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClass_name());
        }
        if (value.getLogin_name_() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLogin_name_());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPassword());
        }
        if (value.getSignature_() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSignature_());
        }
        if (value.getLast_login_time_() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLast_login_time_());
        }
        if (value.getLevel_() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLevel_());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNickname());
        }
        stmt.bindLong(11, value.getCreate_time_());
        stmt.bindLong(12, value.getSex_());
        if (value.getToken() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getToken());
        }
        if (value.getLast_update() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLast_update());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMsg());
        }
        // state fills the last of the sixteen placeholders; a new column needs its name and a
        // placeholder above and a bind at index 17 here, all in the same order.
        stmt.bindLong(16, value.getState());
      }
    };
    // Takes no arguments, so the same statement can be executed again without rebinding; it
    // removes every row of user_bean.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_bean";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLoginName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new login_name and placeholder 2 is the user_id in the WHERE
        // clause. A row whose user_id does not match is left alone, so an unknown id changes
        // nothing and raises no error.
        final String _query = "UPDATE user_bean set  login_name =? WHERE user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertUser(final UserBean user) {
    // Throws when called inside a suspending transaction, where this blocking call must not run;
    // the check comes before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the change back, so no partly written row is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserBean.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, so the transaction is always closed; it commits only
      // when setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public UserBean findFirst() {
    // LIMIT 1 with no ORDER BY returns whichever row SQLite yields first, so with several users
    // stored, no column value decides the pick; findFirstOrdered orders by user_id instead.
    final String _sql = "SELECT * FROM user_bean LIMIT 1";
    // Takes a pooled query object for 0 arguments. It has to be released after the cursor is
    // closed, which the finally block does, and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query at once, without copying the cursor and without a cancellation signal; the
    // cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, not by position, so the mapping does not depend on the
      // column order of SELECT *. A missing column throws IllegalArgumentException before any row
      // is read.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatar");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
      final int _cursorIndexOfLoginName = CursorUtil.getColumnIndexOrThrow(_cursor, "login_name");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login_time");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final UserBean _result;
      // moveToFirst is false for an empty result, so the method returns null rather than an empty
      // UserBean, and callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new UserBean();
        final String _tmpId_;
        // getString returns null for a NULL column, so nullable text such as user_id, password or
        // token passes through unchanged.
        _tmpId_ = _cursor.getString(_cursorIndexOfUserId);
        _result.setId_(_tmpId_);
        final int _tmpAge_;
        // getInt and getLong cannot return null, so a NULL in age, create_time, sex or state
        // arrives as a number rather than as null.
        _tmpAge_ = _cursor.getInt(_cursorIndexOfAge);
        _result.setAge_(_tmpAge_);
        final String _tmpUser_avatar;
        _tmpUser_avatar = _cursor.getString(_cursorIndexOfUserAvatar);
        _result.setUser_avatar(_tmpUser_avatar);
        final String _tmpClass_name;
        _tmpClass_name = _cursor.getString(_cursorIndexOfClassName);
        _result.setClass_name(_tmpClass_name);
        final String _tmpLogin_name_;
        _tmpLogin_name_ = _cursor.getString(_cursorIndexOfLoginName);
        _result.setLogin_name_(_tmpLogin_name_);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _result.setPassword(_tmpPassword);
        final String _tmpSignature_;
        _tmpSignature_ = _cursor.getString(_cursorIndexOfSignature);
        _result.setSignature_(_tmpSignature_);
        final String _tmpLast_login_time_;
        _tmpLast_login_time_ = _cursor.getString(_cursorIndexOfLastLoginTime);
        _result.setLast_login_time_(_tmpLast_login_time_);
        final String _tmpLevel_;
        _tmpLevel_ = _cursor.getString(_cursorIndexOfLevel);
        _result.setLevel_(_tmpLevel_);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _result.setNickname(_tmpNickname);
        final long _tmpCreate_time_;
        _tmpCreate_time_ = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreate_time_(_tmpCreate_time_);
        final int _tmpSex_;
        _tmpSex_ = _cursor.getInt(_cursorIndexOfSex);
        _result.setSex_(_tmpSex_);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _result.setToken(_tmpToken);
        final String _tmpLast_update;
        _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
        _result.setLast_update(_tmpLast_update);
        final String _tmpMsg;
        _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        _result.setMsg(_tmpMsg);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.setState(_tmpState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, even when reading a column throws, so
      // neither is left open on any path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserBean findByUserId(final String userId) {
    // Same SQL as findById, so the two methods behave the same. == is SQLite's equality operator,
    // and LIMIT 1 stops at the first match.
    final String _sql = "SELECT * FROM user_bean WHERE user_id == ?  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId is bound as NULL, and user_id == NULL is never true in SQL, so
    // findByUserId(null) finds no row and returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatar");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
      final int _cursorIndexOfLoginName = CursorUtil.getColumnIndexOrThrow(_cursor, "login_name");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login_time");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final UserBean _result;
      // user_id is matched exactly, so an empty cursor means no such user and yields null, for
      // example when looking up an id that was never inserted.
      if(_cursor.moveToFirst()) {
        _result = new UserBean();
        final String _tmpId_;
        _tmpId_ = _cursor.getString(_cursorIndexOfUserId);
        _result.setId_(_tmpId_);
        final int _tmpAge_;
        _tmpAge_ = _cursor.getInt(_cursorIndexOfAge);
        _result.setAge_(_tmpAge_);
        final String _tmpUser_avatar;
        _tmpUser_avatar = _cursor.getString(_cursorIndexOfUserAvatar);
        _result.setUser_avatar(_tmpUser_avatar);
        final String _tmpClass_name;
        _tmpClass_name = _cursor.getString(_cursorIndexOfClassName);
        _result.setClass_name(_tmpClass_name);
        final String _tmpLogin_name_;
        _tmpLogin_name_ = _cursor.getString(_cursorIndexOfLoginName);
        _result.setLogin_name_(_tmpLogin_name_);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _result.setPassword(_tmpPassword);
        final String _tmpSignature_;
        _tmpSignature_ = _cursor.getString(_cursorIndexOfSignature);
        _result.setSignature_(_tmpSignature_);
        final String _tmpLast_login_time_;
        _tmpLast_login_time_ = _cursor.getString(_cursorIndexOfLastLoginTime);
        _result.setLast_login_time_(_tmpLast_login_time_);
        final String _tmpLevel_;
        _tmpLevel_ = _cursor.getString(_cursorIndexOfLevel);
        _result.setLevel_(_tmpLevel_);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _result.setNickname(_tmpNickname);
        final long _tmpCreate_time_;
        _tmpCreate_time_ = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreate_time_(_tmpCreate_time_);
        final int _tmpSex_;
        _tmpSex_ = _cursor.getInt(_cursorIndexOfSex);
        _result.setSex_(_tmpSex_);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _result.setToken(_tmpToken);
        final String _tmpLast_update;
        _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
        _result.setLast_update(_tmpLast_update);
        final String _tmpMsg;
        _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        _result.setMsg(_tmpMsg);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.setState(_tmpState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserBean> findAll() {
    // No WHERE, ORDER BY or LIMIT: every row is read, in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM user_bean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatar");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
      final int _cursorIndexOfLoginName = CursorUtil.getColumnIndexOrThrow(_cursor, "login_name");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login_time");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      // The list is sized to the row count up front. For an empty table getCount is 0 and the
      // method returns an empty list, not null.
      final List<UserBean> _result = new ArrayList<UserBean>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0. Each pass
      // builds a fresh UserBean, so no two items share an object; with 3 rows the loop runs 3
      // times and the list holds 3 items.
      while(_cursor.moveToNext()) {
        final UserBean _item;
        _item = new UserBean();
        final String _tmpId_;
        _tmpId_ = _cursor.getString(_cursorIndexOfUserId);
        _item.setId_(_tmpId_);
        final int _tmpAge_;
        _tmpAge_ = _cursor.getInt(_cursorIndexOfAge);
        _item.setAge_(_tmpAge_);
        final String _tmpUser_avatar;
        _tmpUser_avatar = _cursor.getString(_cursorIndexOfUserAvatar);
        _item.setUser_avatar(_tmpUser_avatar);
        final String _tmpClass_name;
        _tmpClass_name = _cursor.getString(_cursorIndexOfClassName);
        _item.setClass_name(_tmpClass_name);
        final String _tmpLogin_name_;
        _tmpLogin_name_ = _cursor.getString(_cursorIndexOfLoginName);
        _item.setLogin_name_(_tmpLogin_name_);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _item.setPassword(_tmpPassword);
        final String _tmpSignature_;
        _tmpSignature_ = _cursor.getString(_cursorIndexOfSignature);
        _item.setSignature_(_tmpSignature_);
        final String _tmpLast_login_time_;
        _tmpLast_login_time_ = _cursor.getString(_cursorIndexOfLastLoginTime);
        _item.setLast_login_time_(_tmpLast_login_time_);
        final String _tmpLevel_;
        _tmpLevel_ = _cursor.getString(_cursorIndexOfLevel);
        _item.setLevel_(_tmpLevel_);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _item.setNickname(_tmpNickname);
        final long _tmpCreate_time_;
        _tmpCreate_time_ = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreate_time_(_tmpCreate_time_);
        final int _tmpSex_;
        _tmpSex_ = _cursor.getInt(_cursorIndexOfSex);
        _item.setSex_(_tmpSex_);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _item.setToken(_tmpToken);
        final String _tmpLast_update;
        _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
        _item.setLast_update(_tmpLast_update);
        final String _tmpMsg;
        _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        _item.setMsg(_tmpMsg);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        _result.add(_item);
      }
      // The return happens inside try, but the finally block still closes the cursor and releases
      // the query before the list reaches the caller.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertUsers(final List<UserBean> list) {
    // Checked before the transaction starts, as in insertUser.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any user fails to bind or insert, none
      // of the list is kept. An empty list writes nothing and still commits. If two items collide
      // on a key, the later one is kept, since each insert is INSERT OR REPLACE.
      __insertionAdapterOfUserBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, in
    // the finally block, so it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row. The count that executeUpdateDelete returns is not used, so deleting
      // from an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so that the next deleteAll can get the statement again.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateLoginName(final String loginName, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLoginName.acquire();
    // loginName goes to placeholder 1, the SET value, and userId to placeholder 2, the WHERE
    // value. Swapping the arguments at a call site would write the id into login_name of any row
    // whose id equals the name.
    int _argIndex = 1;
    if (loginName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, loginName);
    }
    // A null userId binds NULL, and user_id = NULL matches no row, so the update changes nothing.
    // A null loginName, by contrast, sets login_name to NULL on the matching row.
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      // The number of rows changed is not used, so the caller cannot tell whether userId matched
      // any row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLoginName.release(_stmt);
    }
  }

  @Override
  public UserBean findByLoginName(final String loginName) {
    // login_name is matched exactly. If several rows share a login name, LIMIT 1 returns one of
    // them with no defined order, and a null loginName never matches, as with user_id.
    final String _sql = "SELECT * FROM user_bean WHERE login_name == ?  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (loginName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loginName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatar");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
      final int _cursorIndexOfLoginName = CursorUtil.getColumnIndexOrThrow(_cursor, "login_name");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login_time");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final UserBean _result;
      // Copies the matched row field by field, the same way as in the other read methods. A change
      // to UserBean's columns has to be made in all six read methods of this class.
      if(_cursor.moveToFirst()) {
        _result = new UserBean();
        final String _tmpId_;
        _tmpId_ = _cursor.getString(_cursorIndexOfUserId);
        _result.setId_(_tmpId_);
        final int _tmpAge_;
        _tmpAge_ = _cursor.getInt(_cursorIndexOfAge);
        _result.setAge_(_tmpAge_);
        final String _tmpUser_avatar;
        _tmpUser_avatar = _cursor.getString(_cursorIndexOfUserAvatar);
        _result.setUser_avatar(_tmpUser_avatar);
        final String _tmpClass_name;
        _tmpClass_name = _cursor.getString(_cursorIndexOfClassName);
        _result.setClass_name(_tmpClass_name);
        final String _tmpLogin_name_;
        _tmpLogin_name_ = _cursor.getString(_cursorIndexOfLoginName);
        _result.setLogin_name_(_tmpLogin_name_);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _result.setPassword(_tmpPassword);
        final String _tmpSignature_;
        _tmpSignature_ = _cursor.getString(_cursorIndexOfSignature);
        _result.setSignature_(_tmpSignature_);
        final String _tmpLast_login_time_;
        _tmpLast_login_time_ = _cursor.getString(_cursorIndexOfLastLoginTime);
        _result.setLast_login_time_(_tmpLast_login_time_);
        final String _tmpLevel_;
        _tmpLevel_ = _cursor.getString(_cursorIndexOfLevel);
        _result.setLevel_(_tmpLevel_);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _result.setNickname(_tmpNickname);
        final long _tmpCreate_time_;
        _tmpCreate_time_ = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreate_time_(_tmpCreate_time_);
        final int _tmpSex_;
        _tmpSex_ = _cursor.getInt(_cursorIndexOfSex);
        _result.setSex_(_tmpSex_);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _result.setToken(_tmpToken);
        final String _tmpLast_update;
        _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
        _result.setLast_update(_tmpLast_update);
        final String _tmpMsg;
        _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        _result.setMsg(_tmpMsg);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.setState(_tmpState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserBean findById(final String userId) {
    // Same SQL, binding and result as findByUserId, so a row found by one is found by the other.
    final String _sql = "SELECT * FROM user_bean WHERE user_id == ?  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatar");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
      final int _cursorIndexOfLoginName = CursorUtil.getColumnIndexOrThrow(_cursor, "login_name");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login_time");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final UserBean _result;
      // Returns null when the id is absent; after deleteAll, for example, every call returns null.
      if(_cursor.moveToFirst()) {
        _result = new UserBean();
        final String _tmpId_;
        _tmpId_ = _cursor.getString(_cursorIndexOfUserId);
        _result.setId_(_tmpId_);
        final int _tmpAge_;
        _tmpAge_ = _cursor.getInt(_cursorIndexOfAge);
        _result.setAge_(_tmpAge_);
        final String _tmpUser_avatar;
        _tmpUser_avatar = _cursor.getString(_cursorIndexOfUserAvatar);
        _result.setUser_avatar(_tmpUser_avatar);
        final String _tmpClass_name;
        _tmpClass_name = _cursor.getString(_cursorIndexOfClassName);
        _result.setClass_name(_tmpClass_name);
        final String _tmpLogin_name_;
        _tmpLogin_name_ = _cursor.getString(_cursorIndexOfLoginName);
        _result.setLogin_name_(_tmpLogin_name_);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _result.setPassword(_tmpPassword);
        final String _tmpSignature_;
        _tmpSignature_ = _cursor.getString(_cursorIndexOfSignature);
        _result.setSignature_(_tmpSignature_);
        final String _tmpLast_login_time_;
        _tmpLast_login_time_ = _cursor.getString(_cursorIndexOfLastLoginTime);
        _result.setLast_login_time_(_tmpLast_login_time_);
        final String _tmpLevel_;
        _tmpLevel_ = _cursor.getString(_cursorIndexOfLevel);
        _result.setLevel_(_tmpLevel_);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _result.setNickname(_tmpNickname);
        final long _tmpCreate_time_;
        _tmpCreate_time_ = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreate_time_(_tmpCreate_time_);
        final int _tmpSex_;
        _tmpSex_ = _cursor.getInt(_cursorIndexOfSex);
        _result.setSex_(_tmpSex_);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _result.setToken(_tmpToken);
        final String _tmpLast_update;
        _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
        _result.setLast_update(_tmpLast_update);
        final String _tmpMsg;
        _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        _result.setMsg(_tmpMsg);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.setState(_tmpState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserBean findFirstOrdered() {
    // Sorts the whole table by user_id in ascending order and reads only the first row. There is
    // no LIMIT, so every row is selected and sorted even though only one is used. Where user_id
    // holds text, the sort is by text, so an id of "10" comes before "9".
    final String _sql = "SELECT * FROM user_bean ORDER BY user_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatar");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
      final int _cursorIndexOfLoginName = CursorUtil.getColumnIndexOrThrow(_cursor, "login_name");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login_time");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final UserBean _result;
      // moveToFirst lands on the row with the smallest user_id; on an empty table it returns false
      // and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new UserBean();
        final String _tmpId_;
        _tmpId_ = _cursor.getString(_cursorIndexOfUserId);
        _result.setId_(_tmpId_);
        final int _tmpAge_;
        _tmpAge_ = _cursor.getInt(_cursorIndexOfAge);
        _result.setAge_(_tmpAge_);
        final String _tmpUser_avatar;
        _tmpUser_avatar = _cursor.getString(_cursorIndexOfUserAvatar);
        _result.setUser_avatar(_tmpUser_avatar);
        final String _tmpClass_name;
        _tmpClass_name = _cursor.getString(_cursorIndexOfClassName);
        _result.setClass_name(_tmpClass_name);
        final String _tmpLogin_name_;
        _tmpLogin_name_ = _cursor.getString(_cursorIndexOfLoginName);
        _result.setLogin_name_(_tmpLogin_name_);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _result.setPassword(_tmpPassword);
        final String _tmpSignature_;
        _tmpSignature_ = _cursor.getString(_cursorIndexOfSignature);
        _result.setSignature_(_tmpSignature_);
        final String _tmpLast_login_time_;
        _tmpLast_login_time_ = _cursor.getString(_cursorIndexOfLastLoginTime);
        _result.setLast_login_time_(_tmpLast_login_time_);
        final String _tmpLevel_;
        _tmpLevel_ = _cursor.getString(_cursorIndexOfLevel);
        _result.setLevel_(_tmpLevel_);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _result.setNickname(_tmpNickname);
        final long _tmpCreate_time_;
        _tmpCreate_time_ = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreate_time_(_tmpCreate_time_);
        final int _tmpSex_;
        _tmpSex_ = _cursor.getInt(_cursorIndexOfSex);
        _result.setSex_(_tmpSex_);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _result.setToken(_tmpToken);
        final String _tmpLast_update;
        _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
        _result.setLast_update(_tmpLast_update);
        final String _tmpMsg;
        _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        _result.setMsg(_tmpMsg);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.setState(_tmpState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to Room's shared pool, so this must be the last use of
      // _statement.
      _statement.release();
    }
  }
}
