/*
 * Implements BlankRangDao on Room's statement helpers. The constructor prepares one insertion
 * adapter, one update adapter and three shared statements. __bind fills the eight entity columns
 * for both adapters. __execute runs a shared statement with arguments bound by position, and
 * __queryList reads rows for the three lookups. Each write runs in its own transaction on __db;
 * the reads use none. __execute and __queryList give their statements back in finally blocks.
 */
package com.client.tok.db.info;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.client.tok.bean.BlankRang;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the blank_rang table, in the form of the other *_Impl classes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class BlankRangDao_Impl implements BlankRangDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBlankRang;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBlankRang;

  private final SharedSQLiteStatement __preparedStmtOfDelById;

  private final SharedSQLiteStatement __preparedStmtOfDelByStartEndMsgId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRangEndMsgId;

  public BlankRangDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlankRang = new EntityInsertionAdapter<BlankRang>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so SQLite picks a new row id; a nonzero id
        // replaces any row that already has it.
        return "INSERT OR REPLACE INTO `blank_rang`(`_id`,`tox_key`,`start_db_id`,`end_db_id`,`start_msg_id`,`end_msg_id`,`start_time`,`end_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlankRang value) {
        __bind(stmt, value);
      }
    };
    this.__updateAdapterOfBlankRang = new EntityDeletionOrUpdateAdapter<BlankRang>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column, _id included, for the row whose _id is bound last.
        return "UPDATE OR REPLACE `blank_rang` SET `_id` = ?,`tox_key` = ?,`start_db_id` = ?,`end_db_id` = ?,`start_msg_id` = ?,`end_msg_id` = ?,`start_time` = ?,`end_time` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlankRang value) {
        __bind(stmt, value);
        // Slot 9 is the WHERE _id; __bind has already filled slots 1 to 8 in column order.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDelById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from blank_rang where _id=?";
      }
    };
    this.__preparedStmtOfDelByStartEndMsgId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from blank_rang where tox_key=? and start_msg_id=? and end_msg_id=?";
      }
    };
    this.__preparedStmtOfUpdateRangEndMsgId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update blank_rang set end_msg_id=?,end_time=? where tox_key=? and end_msg_id=?";
      }
    };
  }

  // Binds the columns in the order both SQL strings list them: _id, tox_key, start and end db ids,
  // start and end msg ids, then start and end times.
  private static void __bind(SupportSQLiteStatement stmt, BlankRang value) {
    stmt.bindLong(1, value.getId());
    // Android's bindString rejects null, so a null key goes through bindNull.
    if (value.getKey() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getKey());
    }
    stmt.bindLong(3, value.getStartDbId());
    stmt.bindLong(4, value.getEndDbId());
    stmt.bindLong(5, value.getStartMsgId());
    stmt.bindLong(6, value.getEndMsgId());
    stmt.bindLong(7, value.getStartTime());
    stmt.bindLong(8, value.getEndTime());
  }

  /**
   * Runs one shared statement in its own transaction; a String binds as text, a number as a long.
   */
  private int __execute(SharedSQLiteStatement shared, Object... args) {
    final SupportSQLiteStatement _stmt = shared.acquire();
    __db.beginTransaction();
    // Binding sits inside the try, so a bad argument still ends the transaction and releases the
    // statement.
    try {
      // Slots are 1-based, so args[0] goes to slot 1. Callers must pass arguments in the SQL's ?
      // order, not in the DAO method's parameter order.
      for (int _i = 0; _i < args.length; _i++) {
        if (args[_i] == null) {
          _stmt.bindNull(_i + 1);
        } else if (args[_i] instanceof String) {
          _stmt.bindString(_i + 1, (String) args[_i]);
        } else {
          // Any other argument must be a Number, or the cast throws ClassCastException; Integer
          // and Long both bind as long.
          _stmt.bindLong(_i + 1, ((Number) args[_i]).longValue());
        }
      }
      // Returns the number of rows deleted or updated, 0 when nothing matched.
      final int _result = _stmt.executeUpdateDelete();
      // Without this call, endTransaction rolls the change back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      shared.release(_stmt);
    }
  }

  // Serves the three lookups. key goes to slot 1 and msgId to slot 2. msgId2 goes to slot 3 only
  // when non-null, and the same check sets the argument count to 2 or 3. Each row becomes a
  // BlankRang through the setters.
  private List<BlankRang> __queryList(String _sql, String key, long msgId, Long msgId2) {
    // The count must match the number of ? in _sql: 3 for the range query, 2 for the exact-id
    // queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, msgId2 == null ? 2 : 3);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    _statement.bindLong(2, msgId);
    if (msgId2 != null) {
      _statement.bindLong(3, msgId2);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // getCount only sizes the list; no matching rows gives an empty list, never null.
      final List<BlankRang> _result = new ArrayList<BlankRang>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BlankRang _item = new BlankRang();
        // Column indexes are looked up by name for every row; getColumnIndexOrThrow throws if the
        // select lacks a column.
        _item.setId(_cursor.getLong(_cursor.getColumnIndexOrThrow("_id")));
        _item.setKey(_cursor.getString(_cursor.getColumnIndexOrThrow("tox_key")));
        _item.setStartDbId(_cursor.getLong(_cursor.getColumnIndexOrThrow("start_db_id")));
        _item.setEndDbId(_cursor.getLong(_cursor.getColumnIndexOrThrow("end_db_id")));
        _item.setStartMsgId(_cursor.getLong(_cursor.getColumnIndexOrThrow("start_msg_id")));
        _item.setEndMsgId(_cursor.getLong(_cursor.getColumnIndexOrThrow("end_msg_id")));
        _item.setStartTime(_cursor.getLong(_cursor.getColumnIndexOrThrow("start_time")));
        _item.setEndTime(_cursor.getLong(_cursor.getColumnIndexOrThrow("end_time")));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(BlankRang rang) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBlankRang.insertAndReturnId(rang);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(BlankRang rang) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, 0 when no row has the entity's id.
      int _total = __updateAdapterOfBlankRang.handle(rang);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delById(long id) {
    return __execute(__preparedStmtOfDelById, id);
  }

  @Override
  public int delByStartEndMsgId(String key, long startMsgId, long endMsgId) {
    // key, startMsgId and endMsgId already follow the SQL's ? order, so they pass straight
    // through.
    return __execute(__preparedStmtOfDelByStartEndMsgId, key, startMsgId, endMsgId);
  }

  @Override
  public int updateRangEndMsgId(String key, long endMsgId, long oldEndMsgId, long endTime) {
    // Arguments are reordered to the SQL's slots: endMsgId, endTime, key, oldEndMsgId. For
    // example, updateRangEndMsgId(k, 480, 500, t) binds 480, t, k, 500.
    return __execute(__preparedStmtOfUpdateRangEndMsgId, endMsgId, endTime, key, oldEndMsgId);
  }

  @Override
  public List<BlankRang> getRangByMsgId(String key, long preMsgId, long nextMsgId) {
    // Both bounds are inclusive: pre 100 and next 200 match ranges 120 to 180 and 100 to 200, but
    // not 90 to 150.
    return __queryList("select * from blank_rang where tox_key=? and start_msg_id>=? and end_msg_id<=?", key, preMsgId, nextMsgId);
  }

  @Override
  public List<BlankRang> getRangByStartMsgId(String key, long startMsgId) {
    // Passing null for msgId2 makes __queryList acquire 2 slots and leave slot 3 unbound.
    return __queryList("select * from blank_rang where tox_key=? and start_msg_id=?", key, startMsgId, null);
  }

  @Override
  public List<BlankRang> getRangByEndMsgId(String key, long endMsgId) {
    return __queryList("select * from blank_rang where tox_key=? and end_msg_id=?", key, endMsgId, null);
  }
}
