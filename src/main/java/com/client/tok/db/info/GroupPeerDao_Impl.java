/*
 * Stores and reads group peer rows in the group_peers table through a RoomDatabase. The
 * constructor builds reusable insert, delete and update adapters and three shared delete
 * statements once, and every write method wraps one of them in a transaction that commits only if
 * setTransactionSuccessful runs before endTransaction. Read methods take a pooled RoomSQLiteQuery,
 * bind the group number and sometimes a peer key, then copy each cursor row into a GroupPeerBean
 * column by column. Two methods return LiveData that reruns its query whenever the invalidation
 * tracker reports a change to group_peers.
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
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.client.tok.bean.GroupPeerBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields are declared with raw types, so calls on them would otherwise raise unchecked
 * warnings.
 */
@SuppressWarnings("unchecked")
public class GroupPeerDao_Impl implements GroupPeerDao {
  /**
   * The one database that every adapter, shared statement and query in this class runs against,
   * and whose transactions they join.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole GroupPeerBean rows with INSERT OR REPLACE, so a bean whose key clashes with a
   * stored row overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfGroupPeerBean;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfGroupPeerBean;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfGroupPeerBean;

  private final SharedSQLiteStatement __preparedStmtOfDelPeer;

  private final SharedSQLiteStatement __preparedStmtOfDelPeersByGroup;

  private final SharedSQLiteStatement __preparedStmtOfDelAll;

  public GroupPeerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupPeerBean = new EntityInsertionAdapter<GroupPeerBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets the database assign the key; any
        // other id is written as given, for example 5 writes or replaces the row with _id 5.
        return "INSERT OR REPLACE INTO `group_peers`(`_id`,`is_owner`,`group_number`,`peer_pk`,`confirm_flag`,`peer_name`,`peer_signature`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupPeerBean value) {
        // Bind positions 1 to 7 must follow the column order in the INSERT text above; reordering
        // one side without the other puts values in the wrong columns.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // The boolean is stored as 1 or 0, and the readers below turn any nonzero value back into
        // true.
        _tmp = value.isOwner() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getGroupNumber());
        // Nullable strings bind SQL NULL rather than failing, so a bean with no key, name or
        // signature can still be stored.
        if (value.getPeerPk() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPeerPk());
        }
        stmt.bindLong(5, value.getConfirmFlag());
        if (value.getPeerName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPeerName());
        }
        if (value.getPeerSignature() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPeerSignature());
        }
      }
    };
    // Deletes match on _id alone; every other field of the passed bean is ignored.
    this.__deletionAdapterOfGroupPeerBean = new EntityDeletionOrUpdateAdapter<GroupPeerBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `group_peers` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupPeerBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Rewrites every column of the row whose _id matches; OR REPLACE means a clash on another
    // unique constraint replaces the clashing row instead of aborting.
    this.__updateAdapterOfGroupPeerBean = new EntityDeletionOrUpdateAdapter<GroupPeerBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `group_peers` SET `_id` = ?,`is_owner` = ?,`group_number` = ?,`peer_pk` = ?,`confirm_flag` = ?,`peer_name` = ?,`peer_signature` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupPeerBean value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.isOwner() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getGroupNumber());
        if (value.getPeerPk() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPeerPk());
        }
        stmt.bindLong(5, value.getConfirmFlag());
        if (value.getPeerName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPeerName());
        }
        if (value.getPeerSignature() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPeerSignature());
        }
        // The eighth placeholder is the WHERE key, bound to the same id as position 1, so the
        // update never moves a row to another key.
        stmt.bindLong(8, value.getId());
      }
    };
    // Shared statements compile their SQL once and are reused across calls through acquire and
    // release.
    this.__preparedStmtOfDelPeer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the one peer with this key from one group; other groups holding the same key
        // keep their rows.
        final String _query = "delete  from group_peers where group_number=? and peer_pk=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelPeersByGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from group_peers where group_number=?";
        return _query;
      }
    };
    // Empties the table for every group.
    this.__preparedStmtOfDelAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from group_peers";
        return _query;
      }
    };
  }

  /**
   * Returns the row id the insert produced, which for an id of 0 is the key the database chose.
   */
  @Override
  public long insert(final GroupPeerBean peerBean) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGroupPeerBean.insertAndReturnId(peerBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All beans go in one transaction: the returned ids follow the list order, and if any insert
   * throws, endTransaction runs without success and none of the rows are kept.
   */
  @Override
  public long[] insert(final List<GroupPeerBean> peerBeans) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfGroupPeerBean.insertAndReturnIdsArray(peerBeans);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were removed, 0 when no stored row has the bean's id.
   */
  @Override
  public int delete(final GroupPeerBean peerBean) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfGroupPeerBean.handle(peerBean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple deletes each bean by id inside the single transaction and returns the summed
   * count, so the list is removed as a unit.
   */
  @Override
  public int deleteList(final List<GroupPeerBean> peerBeans) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfGroupPeerBean.handleMultiple(peerBeans);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, 0 when the bean's id is not stored.
   */
  @Override
  public int update(final GroupPeerBean peerBean) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfGroupPeerBean.handle(peerBean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delPeer(final long groupNumber, final String userPk) {
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it is handed back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelPeer.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, groupNumber);
      _argIndex = 2;
      // Binding NULL makes the comparison peer_pk=NULL, which SQL never treats as true, so a null
      // key deletes nothing and returns 0.
      if (userPk == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userPk);
      }
      // executeUpdateDelete returns the number of rows the statement removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelPeer.release(_stmt);
    }
  }

  @Override
  public int delPeersByGroup(final long groupNumber) {
    // Clears every peer of the given group and returns how many rows went.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelPeersByGroup.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, groupNumber);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelPeersByGroup.release(_stmt);
    }
  }

  @Override
  public int delAll() {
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

  /**
   * The query is bound once here and kept for the life of the LiveData, because compute reruns it
   * on every invalidation; finalize hands it back to the pool.
   */
  @Override
  public LiveData<List<GroupPeerBean>> getAllObserver(final long groupNumber) {
    final String _sql = "select * from group_peers where group_number=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupNumber);
    return new ComputableLiveData<List<GroupPeerBean>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<GroupPeerBean> compute() {
        // The observer is created and registered only on the first compute; later runs reuse it.
        if (_observer == null) {
          // Watching group_peers means any write to that table, for any group, triggers a fresh
          // query.
          _observer = new InvalidationTracker.Observer("group_peers") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate marks the value stale so compute runs again and the LiveData publishes
              // the new list.
              invalidate();
            }
          };
          // The tracker holds the observer weakly, so the _observer field is what keeps it
          // registered while this LiveData source is reachable.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name, so the select * column order does not matter;
          // getColumnIndexOrThrow throws if the table lacks one of them.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfIsOwner = _cursor.getColumnIndexOrThrow("is_owner");
          final int _cursorIndexOfGroupNumber = _cursor.getColumnIndexOrThrow("group_number");
          final int _cursorIndexOfPeerPk = _cursor.getColumnIndexOrThrow("peer_pk");
          final int _cursorIndexOfConfirmFlag = _cursor.getColumnIndexOrThrow("confirm_flag");
          final int _cursorIndexOfPeerName = _cursor.getColumnIndexOrThrow("peer_name");
          final int _cursorIndexOfPeerSignature = _cursor.getColumnIndexOrThrow("peer_signature");
          // Presizing with getCount avoids growing the list while rows are copied.
          final List<GroupPeerBean> _result = new ArrayList<GroupPeerBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupPeerBean _item;
            _item = new GroupPeerBean();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsOwner;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOwner);
            // Any nonzero stored value reads as an owner, matching the 1/0 written by the
            // adapters.
            _tmpIsOwner = _tmp != 0;
            _item.setOwner(_tmpIsOwner);
            final long _tmpGroupNumber;
            _tmpGroupNumber = _cursor.getLong(_cursorIndexOfGroupNumber);
            _item.setGroupNumber(_tmpGroupNumber);
            final String _tmpPeerPk;
            _tmpPeerPk = _cursor.getString(_cursorIndexOfPeerPk);
            _item.setPeerPk(_tmpPeerPk);
            final int _tmpConfirmFlag;
            _tmpConfirmFlag = _cursor.getInt(_cursorIndexOfConfirmFlag);
            _item.setConfirmFlag(_tmpConfirmFlag);
            final String _tmpPeerName;
            _tmpPeerName = _cursor.getString(_cursorIndexOfPeerName);
            _item.setPeerName(_tmpPeerName);
            final String _tmpPeerSignature;
            _tmpPeerSignature = _cursor.getString(_cursorIndexOfPeerSignature);
            _item.setPeerSignature(_tmpPeerSignature);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing here returns the pooled query only when this object is garbage collected, not
      // when observers leave.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Runs synchronously on the calling thread and returns an empty list when the group has no rows.
   */
  @Override
  public List<GroupPeerBean> getAll(final long groupNumber) {
    final String _sql = "select * from group_peers where group_number= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupNumber);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfIsOwner = _cursor.getColumnIndexOrThrow("is_owner");
      final int _cursorIndexOfGroupNumber = _cursor.getColumnIndexOrThrow("group_number");
      final int _cursorIndexOfPeerPk = _cursor.getColumnIndexOrThrow("peer_pk");
      final int _cursorIndexOfConfirmFlag = _cursor.getColumnIndexOrThrow("confirm_flag");
      final int _cursorIndexOfPeerName = _cursor.getColumnIndexOrThrow("peer_name");
      final int _cursorIndexOfPeerSignature = _cursor.getColumnIndexOrThrow("peer_signature");
      final List<GroupPeerBean> _result = new ArrayList<GroupPeerBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupPeerBean _item;
        _item = new GroupPeerBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsOwner;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOwner);
        _tmpIsOwner = _tmp != 0;
        _item.setOwner(_tmpIsOwner);
        final long _tmpGroupNumber;
        _tmpGroupNumber = _cursor.getLong(_cursorIndexOfGroupNumber);
        _item.setGroupNumber(_tmpGroupNumber);
        final String _tmpPeerPk;
        _tmpPeerPk = _cursor.getString(_cursorIndexOfPeerPk);
        _item.setPeerPk(_tmpPeerPk);
        final int _tmpConfirmFlag;
        _tmpConfirmFlag = _cursor.getInt(_cursorIndexOfConfirmFlag);
        _item.setConfirmFlag(_tmpConfirmFlag);
        final String _tmpPeerName;
        _tmpPeerName = _cursor.getString(_cursorIndexOfPeerName);
        _item.setPeerName(_tmpPeerName);
        final String _tmpPeerSignature;
        _tmpPeerSignature = _cursor.getString(_cursorIndexOfPeerSignature);
        _item.setPeerSignature(_tmpPeerSignature);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * count(*) always yields exactly one row, so the result is in practice the row count, 0 for an
   * empty group; the null branches only guard the cursor shape.
   */
  @Override
  public LiveData<Integer> getPeerNumberLive(final long groupNumber) {
    final String _sql = "select count(*) from group_peers where group_number= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupNumber);
    return new ComputableLiveData<Integer>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        if (_observer == null) {
          // Like getAllObserver, it recounts after any write to group_peers, whichever group
          // changed.
          _observer = new InvalidationTracker.Observer("group_peers") {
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
  public List<GroupPeerBean> getAllLimit(final long groupNumber, final int limit) {
    // limit 0,? means offset 0 and at most limit rows; with 5 matching rows and limit 3 it returns
    // 3, and since there is no ORDER BY which 3 is not fixed. SQLite treats a negative limit as no
    // limit.
    final String _sql = "select * from group_peers where group_number= ? limit 0,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupNumber);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfIsOwner = _cursor.getColumnIndexOrThrow("is_owner");
      final int _cursorIndexOfGroupNumber = _cursor.getColumnIndexOrThrow("group_number");
      final int _cursorIndexOfPeerPk = _cursor.getColumnIndexOrThrow("peer_pk");
      final int _cursorIndexOfConfirmFlag = _cursor.getColumnIndexOrThrow("confirm_flag");
      final int _cursorIndexOfPeerName = _cursor.getColumnIndexOrThrow("peer_name");
      final int _cursorIndexOfPeerSignature = _cursor.getColumnIndexOrThrow("peer_signature");
      final List<GroupPeerBean> _result = new ArrayList<GroupPeerBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupPeerBean _item;
        _item = new GroupPeerBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsOwner;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOwner);
        _tmpIsOwner = _tmp != 0;
        _item.setOwner(_tmpIsOwner);
        final long _tmpGroupNumber;
        _tmpGroupNumber = _cursor.getLong(_cursorIndexOfGroupNumber);
        _item.setGroupNumber(_tmpGroupNumber);
        final String _tmpPeerPk;
        _tmpPeerPk = _cursor.getString(_cursorIndexOfPeerPk);
        _item.setPeerPk(_tmpPeerPk);
        final int _tmpConfirmFlag;
        _tmpConfirmFlag = _cursor.getInt(_cursorIndexOfConfirmFlag);
        _item.setConfirmFlag(_tmpConfirmFlag);
        final String _tmpPeerName;
        _tmpPeerName = _cursor.getString(_cursorIndexOfPeerName);
        _item.setPeerName(_tmpPeerName);
        final String _tmpPeerSignature;
        _tmpPeerSignature = _cursor.getString(_cursorIndexOfPeerSignature);
        _item.setPeerSignature(_tmpPeerSignature);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the group's peers whose key is not in userPks; the SQL is built per call because the
   * placeholder count depends on the array length.
   */
  @Override
  public List<GroupPeerBean> getAll(final long groupNumber, final String[] userPks) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from group_peers where group_number= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and peer_pk not in (");
    // A null array throws NullPointerException here, before any query runs.
    final int _inputSize = userPks.length;
    // One placeholder per key: two keys give "not in (?,?)" and three arguments, the group number
    // at 1 and the keys at 2 and 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The extra 1 is the group number placeholder, which always comes first.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupNumber);
    _argIndex = 2;
    // Keys bind from position 2 upward in array order, matching the placeholders appended above.
    for (String _item : userPks) {
      // A NULL in a NOT IN list makes the test unknown for every row not equal to another listed
      // key, so such rows are excluded; rows whose own peer_pk is NULL never pass the test either.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfIsOwner = _cursor.getColumnIndexOrThrow("is_owner");
      final int _cursorIndexOfGroupNumber = _cursor.getColumnIndexOrThrow("group_number");
      final int _cursorIndexOfPeerPk = _cursor.getColumnIndexOrThrow("peer_pk");
      final int _cursorIndexOfConfirmFlag = _cursor.getColumnIndexOrThrow("confirm_flag");
      final int _cursorIndexOfPeerName = _cursor.getColumnIndexOrThrow("peer_name");
      final int _cursorIndexOfPeerSignature = _cursor.getColumnIndexOrThrow("peer_signature");
      final List<GroupPeerBean> _result = new ArrayList<GroupPeerBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupPeerBean _item_1;
        _item_1 = new GroupPeerBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final boolean _tmpIsOwner;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOwner);
        _tmpIsOwner = _tmp != 0;
        _item_1.setOwner(_tmpIsOwner);
        final long _tmpGroupNumber;
        _tmpGroupNumber = _cursor.getLong(_cursorIndexOfGroupNumber);
        _item_1.setGroupNumber(_tmpGroupNumber);
        final String _tmpPeerPk;
        _tmpPeerPk = _cursor.getString(_cursorIndexOfPeerPk);
        _item_1.setPeerPk(_tmpPeerPk);
        final int _tmpConfirmFlag;
        _tmpConfirmFlag = _cursor.getInt(_cursorIndexOfConfirmFlag);
        _item_1.setConfirmFlag(_tmpConfirmFlag);
        final String _tmpPeerName;
        _tmpPeerName = _cursor.getString(_cursorIndexOfPeerName);
        _item_1.setPeerName(_tmpPeerName);
        final String _tmpPeerSignature;
        _tmpPeerSignature = _cursor.getString(_cursorIndexOfPeerSignature);
        _item_1.setPeerSignature(_tmpPeerSignature);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first matching row as a bean, or null when the group has no peer with this key; if
   * several rows match, which one comes first is not fixed.
   */
  @Override
  public GroupPeerBean getPeerBean(final long groupNumber, final String userPk) {
    final String _sql = "select * from group_peers where group_number=? and peer_pk=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupNumber);
    _argIndex = 2;
    // A null key binds NULL, and peer_pk=NULL matches nothing, so the method returns null.
    if (userPk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userPk);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfIsOwner = _cursor.getColumnIndexOrThrow("is_owner");
      final int _cursorIndexOfGroupNumber = _cursor.getColumnIndexOrThrow("group_number");
      final int _cursorIndexOfPeerPk = _cursor.getColumnIndexOrThrow("peer_pk");
      final int _cursorIndexOfConfirmFlag = _cursor.getColumnIndexOrThrow("confirm_flag");
      final int _cursorIndexOfPeerName = _cursor.getColumnIndexOrThrow("peer_name");
      final int _cursorIndexOfPeerSignature = _cursor.getColumnIndexOrThrow("peer_signature");
      final GroupPeerBean _result;
      if(_cursor.moveToFirst()) {
        _result = new GroupPeerBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpIsOwner;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOwner);
        _tmpIsOwner = _tmp != 0;
        _result.setOwner(_tmpIsOwner);
        final long _tmpGroupNumber;
        _tmpGroupNumber = _cursor.getLong(_cursorIndexOfGroupNumber);
        _result.setGroupNumber(_tmpGroupNumber);
        final String _tmpPeerPk;
        _tmpPeerPk = _cursor.getString(_cursorIndexOfPeerPk);
        _result.setPeerPk(_tmpPeerPk);
        final int _tmpConfirmFlag;
        _tmpConfirmFlag = _cursor.getInt(_cursorIndexOfConfirmFlag);
        _result.setConfirmFlag(_tmpConfirmFlag);
        final String _tmpPeerName;
        _tmpPeerName = _cursor.getString(_cursorIndexOfPeerName);
        _result.setPeerName(_tmpPeerName);
        final String _tmpPeerSignature;
        _tmpPeerSignature = _cursor.getString(_cursorIndexOfPeerSignature);
        _result.setPeerSignature(_tmpPeerSignature);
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
   * Counts the group's peers whose key starts with userPk: "AB" becomes the pattern "AB%", which
   * matches "AB12" but not "XAB". SQLite's LIKE ignores ASCII case, and any % or _ inside userPk
   * act as wildcards.
   */
  @Override
  public int getPeerSizeLike(final long groupNumber, final String userPk) {
    final String _sql = "select count(*) from group_peers where group_number=? and peer_pk like ?||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupNumber);
    _argIndex = 2;
    // With a null key the pattern NULL||'%' is NULL, so nothing matches and the count is 0.
    if (userPk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userPk);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) returns one row, so the else branch is only a guard and the result is the count
      // itself.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the is_owner flag of one peer in one group; a missing row, including a null key, gives
   * false rather than an error.
   */
  @Override
  public boolean isOwner(final long groupNumber, final String userPk) {
    final String _sql = "select is_owner from group_peers where group_number=? and peer_pk=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupNumber);
    _argIndex = 2;
    if (userPk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userPk);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // Only the first matching row is read, and any nonzero value counts as owner.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
