/*
 * Stores and reads FriendRequest rows in the friend_requests table through one RoomDatabase.
 * Writes go either through three entity adapters (insert, delete by _id, update by _id) or through
 * five reusable SQL statements for status changes and deletions, and each write runs in its own
 * transaction that commits only if the statement returns without throwing. Reads rebuild
 * FriendRequest objects column by column, turning the stored tox_key string back into a key with
 * ToxKeyConverter.make and the has_read integer into a boolean. The LiveData reads register a
 * table observer on their first compute, so later changes to friend_requests make them query
 * again.
 */
package com.client.tok.db.info;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.client.tok.bean.FriendRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class FriendReqDao_Impl implements FriendReqDao {
  /**
   * Database shared by every adapter and statement below; transactions, queries and invalidation
   * tracking all go through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFriendRequest;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFriendRequest;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFriendRequest;

  /**
   * Reusable compiled statements: each is taken with acquire() and must be handed back with
   * release() in a finally block, as every write method below does, so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetReqStatus;

  private final SharedSQLiteStatement __preparedStmtOfSetReqStatus_1;

  private final SharedSQLiteStatement __preparedStmtOfDelFriendReq;

  private final SharedSQLiteStatement __preparedStmtOfDelFriendReq_1;

  private final SharedSQLiteStatement __preparedStmtOfDelAll;

  public FriendReqDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFriendRequest = new EntityInsertionAdapter<FriendRequest>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity whose id was never set is written
        // without a _id value instead of as row 0. OR REPLACE makes a row that clashes on a unique
        // column be replaced rather than abort the insert.
        return "INSERT OR REPLACE INTO `friend_requests`(`_id`,`tox_key`,`alias`,`message`,`has_read`,`type`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendRequest value) {
        // Placeholders are 1-based and follow the column order in the INSERT text, so a new column
        // must be added to the query and bound here at the matching index.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // The key object is stored as the string returned by ToxKeyConverter.parse; a null result
        // is stored as SQL NULL rather than passed to bindString.
        _tmp = com.client.tok.db.converter.ToxKeyConverter.parse(value.getRequestKey());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getAlias() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAlias());
        }
        if (value.getRequestMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRequestMessage());
        }
        final int _tmp_1;
        // The boolean is stored as 1 or 0; readers below map any non-zero value back to true.
        _tmp_1 = value.isHasRead() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getType());
        stmt.bindLong(7, value.getStatus());
      }
    };
    // Deletes match on _id only, so the other fields of the passed entity are ignored.
    this.__deletionAdapterOfFriendRequest = new EntityDeletionOrUpdateAdapter<FriendRequest>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `friend_requests` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendRequest value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFriendRequest = new EntityDeletionOrUpdateAdapter<FriendRequest>(__db) {
      @Override
      public String createQuery() {
        // Binds seven SET values plus the _id again for the WHERE clause, so a bean with id 5
        // rewrites row 5 in place; OR REPLACE lets the write replace another row that would clash
        // on a unique column.
        return "UPDATE OR REPLACE `friend_requests` SET `_id` = ?,`tox_key` = ?,`alias` = ?,`message` = ?,`has_read` = ?,`type` = ?,`status` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendRequest value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = com.client.tok.db.converter.ToxKeyConverter.parse(value.getRequestKey());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getAlias() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAlias());
        }
        if (value.getRequestMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRequestMessage());
        }
        final int _tmp_1;
        _tmp_1 = value.isHasRead() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getType());
        stmt.bindLong(7, value.getStatus());
        // Ninth value in the statement: the same id as index 1, used to find the row to update.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfSetReqStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update friend_requests set status=? where _id=?";
        return _query;
      }
    };
    // Overload that targets rows by key and type instead of by _id.
    this.__preparedStmtOfSetReqStatus_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update friend_requests set status=? where tox_key=? and type=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelFriendReq = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from friend_requests where _id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelFriendReq_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from friend_requests where tox_key=? and type=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from friend_requests";
        return _query;
      }
    };
  }

  @Override
  public long insert(FriendRequest bean) {
    // The transaction is committed only when setTransactionSuccessful runs; if the adapter throws,
    // endTransaction in finally rolls the insert back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFriendRequest.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows go in one transaction, so either every bean is written or none is; the returned ids
   * follow the order of the list.
   */
  @Override
  public long[] insert(List<FriendRequest> beans) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfFriendRequest.insertAndReturnIdsArray(beans);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(FriendRequest bean) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, 0 when no row has that _id.
      _total += __deletionAdapterOfFriendRequest.handle(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteList(List<FriendRequest> beans) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows removed for each bean, so the total can be smaller than
      // the list size when some ids are missing.
      _total += __deletionAdapterOfFriendRequest.handleMultiple(beans);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(FriendRequest bean) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 1 when a row with the bean's id was updated and 0 when none exists; a missing row
      // is not inserted.
      _total += __updateAdapterOfFriendRequest.handle(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int setReqStatus(long id, int status) {
    // The statement is acquired before the transaction starts and released after it ends, both in
    // finally, so it is returned even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetReqStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Parameters are bound in query order: status first, then the row id for the WHERE clause.
      _stmt.bindLong(_argIndex, status);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetReqStatus.release(_stmt);
    }
  }

  @Override
  public int setReqStatus(String toxKey, int status, int type) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetReqStatus_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, status);
      _argIndex = 2;
      // A null key is bound as NULL; in SQL tox_key=NULL matches no row, so the call then changes
      // nothing and returns 0.
      if (toxKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, toxKey);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, type);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetReqStatus_1.release(_stmt);
    }
  }

  @Override
  public int delFriendReq(long id) {
    // Same effect as delete(FriendRequest) but takes only the id; it returns the number of rows
    // removed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelFriendReq.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelFriendReq.release(_stmt);
    }
  }

  @Override
  public int delFriendReq(String toxKey, int type) {
    // Removes the requests of one type for a key; as with setReqStatus, a null key matches no row.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelFriendReq_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (toxKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, toxKey);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, type);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelFriendReq_1.release(_stmt);
    }
  }

  @Override
  public int delAll() {
    // Empties the table and returns how many rows were removed, 0 when it was already empty.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FriendRequest>> getAllObserver(int type) {
    final String _sql = "select * from friend_requests where type=? order by _id desc";
    // The bound statement is kept for the whole life of the LiveData, because compute may run many
    // times; it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    return new ComputableLiveData<List<FriendRequest>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<FriendRequest> compute() {
        // The table observer is created lazily on the first compute; invalidate() then schedules
        // another compute whenever friend_requests changes.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("friend_requests") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // The tracker holds the observer only weakly, so the _observer field is what keeps it
          // alive as long as this LiveData exists.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws if the result lacks one of these columns, so a rename in
          // the table shows up here as an exception rather than as empty fields.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfRequestKey = _cursor.getColumnIndexOrThrow("tox_key");
          final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
          final int _cursorIndexOfRequestMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfHasRead = _cursor.getColumnIndexOrThrow("has_read");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          // The list is pre-sized to the row count; with no matching rows an empty list is
          // returned, not null.
          final List<FriendRequest> _result = new ArrayList<FriendRequest>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FriendRequest _item;
            _item = new FriendRequest();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpRequestKey;
            _tmpRequestKey = _cursor.getString(_cursorIndexOfRequestKey);
            // ToxKeyConverter.make reverses the parse used when binding, turning the stored string
            // back into the key type.
            _item.setRequestKey(com.client.tok.db.converter.ToxKeyConverter.make(_tmpRequestKey));
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            _item.setAlias(_tmpAlias);
            final String _tmpRequestMessage;
            _tmpRequestMessage = _cursor.getString(_cursorIndexOfRequestMessage);
            _item.setRequestMessage(_tmpRequestMessage);
            final boolean _tmpHasRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasRead);
            _tmpHasRead = _tmp != 0;
            _item.setHasRead(_tmpHasRead);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query statement once this LiveData is garbage collected, since compute
      // cannot release it while later recomputes still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns every type with no ORDER BY, so the row order is whatever SQLite yields, unlike
   * getAllObserver which sorts by _id descending.
   */
  @Override
  public List<FriendRequest> getAll() {
    final String _sql = "select * from friend_requests";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfRequestKey = _cursor.getColumnIndexOrThrow("tox_key");
      final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
      final int _cursorIndexOfRequestMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfHasRead = _cursor.getColumnIndexOrThrow("has_read");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final List<FriendRequest> _result = new ArrayList<FriendRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendRequest _item;
        _item = new FriendRequest();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpRequestKey;
        _tmpRequestKey = _cursor.getString(_cursorIndexOfRequestKey);
        _item.setRequestKey(com.client.tok.db.converter.ToxKeyConverter.make(_tmpRequestKey));
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _item.setAlias(_tmpAlias);
        final String _tmpRequestMessage;
        _tmpRequestMessage = _cursor.getString(_cursorIndexOfRequestMessage);
        _item.setRequestMessage(_tmpRequestMessage);
        final boolean _tmpHasRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasRead);
        _tmpHasRead = _tmp != 0;
        _item.setHasRead(_tmpHasRead);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This one-shot query releases its statement right after the cursor is closed, unlike the
      // LiveData queries which keep theirs.
      _statement.release();
    }
  }

  @Override
  public LiveData<Integer> getUnReadCountLive() {
    // Counts rows whose status and type are both 0; the meaning of those values is set by the
    // callers.
    final String _sql = "select count(*) from friend_requests where status=0 and type=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<Integer>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("friend_requests") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          // count(*) without GROUP BY always returns exactly one row, so the null branches are
          // kept only for type safety and a table with no matches yields 0.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public int getUnReadCount() {
    final String _sql = "select count(*) from friend_requests where status=0 and type=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Falls back to 0 if the cursor has no row, matching the primitive int return type.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads only the first matching row and returns null when none matches; if several rows share a
   * key and type, the others are ignored.
   */
  @Override
  public FriendRequest queryByKey(String toxKey, int type) {
    final String _sql = "select * from friend_requests where tox_key=? and type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (toxKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toxKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfRequestKey = _cursor.getColumnIndexOrThrow("tox_key");
      final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
      final int _cursorIndexOfRequestMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfHasRead = _cursor.getColumnIndexOrThrow("has_read");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final FriendRequest _result;
      // moveToFirst both checks for a match and positions the cursor on it before the columns are
      // read.
      if(_cursor.moveToFirst()) {
        _result = new FriendRequest();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpRequestKey;
        _tmpRequestKey = _cursor.getString(_cursorIndexOfRequestKey);
        _result.setRequestKey(com.client.tok.db.converter.ToxKeyConverter.make(_tmpRequestKey));
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _result.setAlias(_tmpAlias);
        final String _tmpRequestMessage;
        _tmpRequestMessage = _cursor.getString(_cursorIndexOfRequestMessage);
        _result.setRequestMessage(_tmpRequestMessage);
        final boolean _tmpHasRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasRead);
        _tmpHasRead = _tmp != 0;
        _result.setHasRead(_tmpHasRead);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the single row with this _id, or null when no such row exists.
   */
  @Override
  public FriendRequest queryByDbId(long id) {
    final String _sql = "select * from friend_requests where _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfRequestKey = _cursor.getColumnIndexOrThrow("tox_key");
      final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
      final int _cursorIndexOfRequestMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfHasRead = _cursor.getColumnIndexOrThrow("has_read");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final FriendRequest _result;
      if(_cursor.moveToFirst()) {
        _result = new FriendRequest();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpRequestKey;
        _tmpRequestKey = _cursor.getString(_cursorIndexOfRequestKey);
        _result.setRequestKey(com.client.tok.db.converter.ToxKeyConverter.make(_tmpRequestKey));
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _result.setAlias(_tmpAlias);
        final String _tmpRequestMessage;
        _tmpRequestMessage = _cursor.getString(_cursorIndexOfRequestMessage);
        _result.setRequestMessage(_tmpRequestMessage);
        final boolean _tmpHasRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasRead);
        _tmpHasRead = _tmp != 0;
        _result.setHasRead(_tmpHasRead);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live form of queryByDbId: it emits null while the row is missing and a fresh object after each
   * change to the table, including changes to other rows.
   */
  @Override
  public LiveData<FriendRequest> queryByDbIdLive(long id) {
    final String _sql = "select * from friend_requests where _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return new ComputableLiveData<FriendRequest>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected FriendRequest compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("friend_requests") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfRequestKey = _cursor.getColumnIndexOrThrow("tox_key");
          final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
          final int _cursorIndexOfRequestMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfHasRead = _cursor.getColumnIndexOrThrow("has_read");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final FriendRequest _result;
          if(_cursor.moveToFirst()) {
            _result = new FriendRequest();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpRequestKey;
            _tmpRequestKey = _cursor.getString(_cursorIndexOfRequestKey);
            _result.setRequestKey(com.client.tok.db.converter.ToxKeyConverter.make(_tmpRequestKey));
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            _result.setAlias(_tmpAlias);
            final String _tmpRequestMessage;
            _tmpRequestMessage = _cursor.getString(_cursorIndexOfRequestMessage);
            _result.setRequestMessage(_tmpRequestMessage);
            final boolean _tmpHasRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasRead);
            _tmpHasRead = _tmp != 0;
            _result.setHasRead(_tmpHasRead);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
