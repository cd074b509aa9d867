/*
 * Implements TopJobDao against a RoomDatabase. Writes and deletes run inside a transaction on the
 * shared database, and the query maps each cursor row back into a TopJobBean. The insertion
 * adapter and the DELETE statement are built once in the constructor and reused on every call.
 * Each method asserts it is not inside a suspending transaction before it touches the database, so
 * calls must come from ordinary blocking code on a background thread.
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

import com.solnovik.jiuye.bean.job.TopJobBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TopJobDao_Impl implements TopJobDao {
  private final RoomDatabase __db;

  // Binds each TopJobBean to the five placeholders in column order. With INSERT OR REPLACE, a row
  // whose key already exists is removed and written again instead of failing.
  private final EntityInsertionAdapter<TopJobBean> __insertionAdapterOfTopJobBean;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public TopJobDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopJobBean = new EntityInsertionAdapter<TopJobBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `top_bean` (`jobid`,`username`,`jobname`,`selected`,`time`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopJobBean value) {
        // Null strings are bound as SQL NULL because bindString does not accept null. selected and
        // time are primitives, so they are always bound.
        if (value.getJobid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getJobid());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getJobname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJobname());
        }
        stmt.bindLong(4, value.getSelected());
        stmt.bindLong(5, value.getTime());
      }
    };
    // Reusable statement: acquire and release let repeated clear() calls share one compiled
    // DELETE.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM top_bean";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<TopJobBean> topJobs) {
    // The whole list is written in one transaction. If any insert throws, setTransactionSuccessful
    // is never reached, and endTransaction in the finally block rolls back every row of the batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopJobBean.insert(topJobs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TopJobBean> queryTop() {
    final String _sql = "SELECT * FROM  top_bean  order by time desc LIMIT 6";
    // The query has no bind arguments, hence zero. The statement goes back to Room's pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws
      // instead of silently reading the wrong field.
      final int _cursorIndexOfJobid = CursorUtil.getColumnIndexOrThrow(_cursor, "jobid");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfJobname = CursorUtil.getColumnIndexOrThrow(_cursor, "jobname");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // Sized to the row count, which the query caps at six.
      final List<TopJobBean> _result = new ArrayList<TopJobBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TopJobBean _item;
        final String _tmpJobid;
        _tmpJobid = _cursor.getString(_cursorIndexOfJobid);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpJobname;
        _tmpJobname = _cursor.getString(_cursorIndexOfJobname);
        final int _tmpSelected;
        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
        // The constructor takes username before jobid, unlike the column order. time is not a
        // constructor argument, so it is set afterwards.
        _item = new TopJobBean(_tmpUsername,_tmpJobid,_tmpJobname,_tmpSelected);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is released only after the transaction ends, so it stays held until the delete
    // commits or rolls back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }
}
