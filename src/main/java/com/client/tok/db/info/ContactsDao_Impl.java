/*
 * Stores and reads ContactInfo rows in the friend_contacts table of a Room database, as the
 * concrete ContactsDao. Whole-entity writes go through three adapters that bind every ContactInfo
 * field to a fixed list of 21 columns. Narrow updates and deletes reuse shared prepared
 * statements: each is acquired, bound, run inside a transaction and released in a finally block.
 * Reads run SQL on the same table and map each cursor row back into a ContactInfo field by field,
 * passing the key, name and alias through the two converters and turning 0/1 integers into
 * booleans. Methods that return LiveData keep their bound query for the LiveData's life and
 * recompute when the invalidation tracker reports a change to friend_contacts, so writes to the
 * table reach open observers.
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

import com.client.tok.bean.ContactInfo;
import com.client.tok.db.converter.ToxKeyConverter;
import com.client.tok.db.converter.ToxNicknameConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room's adapters and statements are used here as raw types, and some of their calls are
 * deprecated; the suppression keeps those warnings quiet for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class ContactsDao_Impl implements ContactsDao {
  // Database that every method in this class runs its statements against; its transaction calls
  // and its invalidation tracker are shared by the writers and the observing readers.
  private final RoomDatabase __db;

  // Writes a whole ContactInfo with INSERT OR REPLACE; built once in the constructor and reused
  // for both the single-entity and the list insert.
  private final EntityInsertionAdapter __insertionAdapterOfContactInfo;

  // Deletes by the _id value alone, so only the id of the ContactInfo handed to delete or
  // deleteList affects which row goes.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfContactInfo;

  // Rewrites all 21 columns of the row whose _id equals the entity's own id; used only by update.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfContactInfo;

  // Marks every row offline; like the other shared statements below, it hands out one compiled
  // statement through acquire, which must come back through release before the next caller can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfSetAllOffline;

  // Sets contact_state for one tox_key; the state is bound at index 1 and the key at index 2.
  private final SharedSQLiteStatement __preparedStmtOfSetContactState;

  // Deletes by tox_key rather than by _id, so it works for callers that hold only the key string.
  private final SharedSQLiteStatement __preparedStmtOfDelContactByKey;

  // Sets received_avatar on every row in the table, with no filter.
  private final SharedSQLiteStatement __preparedStmtOfSetAllFriendReceivedAvatar;

  // Empties friend_contacts in one statement.
  private final SharedSQLiteStatement __preparedStmtOfDelAll;

  // Sets alias for one tox_key; the alias string goes in exactly as given, while reads pass the
  // alias column through ToxNicknameConverter.make.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAliasByKey;

  // Sets the mute flag to 1 or 0 for one tox_key.
  private final SharedSQLiteStatement __preparedStmtOfSetContactMute;

  // Builds every adapter and shared statement up front; each only supplies its SQL text and, for
  // the adapters, how to bind an entity, while the statement itself is compiled when first
  // acquired.
  public ContactsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter's bind order must match the column order in createQuery exactly,
    // placeholder by placeholder.
    this.__insertionAdapterOfContactInfo = new EntityInsertionAdapter<ContactInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that has not been stored yet gets
        // its _id assigned by the table instead of storing 0; OR REPLACE makes a row that clashes
        // on a unique constraint get replaced rather than fail the insert.
        return "INSERT OR REPLACE INTO `friend_contacts`(`_id`,`tox_key`,`name`,`avatar`,`isonline`,`status`,`note`,`received_avatar`,`isblocked`,`mute`,`alias`,`contact_type`,`is_bot`,`bot_type`,`has_offline_bot`,`contact_state`,`owner_pk`,`member_sum`,`group_type`,`share_id`,`create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactInfo value) {
        // Index 1 is the id; with the nullif in the SQL, binding 0 here means the table chooses
        // the _id, while any other value writes that exact _id.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // The key object is turned into its stored text by ToxKeyConverter.parse; when that
        // returns null the column is stored as NULL instead of calling bindString with null.
        _tmp = ToxKeyConverter.parse(value.getKey());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        // The name goes through ToxNicknameConverter.parse before storage, the same converter
        // later used on the alias.
        _tmp_1 = ToxNicknameConverter.parse(value.getName());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // Plain String fields such as the avatar are stored as they are, with a null check
        // choosing bindNull.
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        final int _tmp_2;
        // Booleans are stored as 1 for true and 0 for false; the readers turn any nonzero integer
        // back into true.
        _tmp_2 = value.isOnline() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        // The signature field is stored in the column named note, and every reader fills signature
        // back from note.
        if (value.getSignature() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSignature());
        }
        final int _tmp_3;
        _tmp_3 = value.isReceivedAvatar() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isBlocked() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isMute() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        final String _tmp_6;
        // The alias reuses ToxNicknameConverter, so name and alias are stored in the same text
        // form.
        _tmp_6 = ToxNicknameConverter.parse(value.getAlias());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        // contact_type is stored as the raw int; the filtered readers compare against it, for
        // example with 1 or 2.
        stmt.bindLong(12, value.getContactType());
        final int _tmp_7;
        _tmp_7 = value.isBot() ? 1 : 0;
        stmt.bindLong(13, _tmp_7);
        stmt.bindLong(14, value.getBotType());
        final int _tmp_8;
        _tmp_8 = value.isHasOfflineBot() ? 1 : 0;
        stmt.bindLong(15, _tmp_8);
        // contact_state is stored as the raw int; contactsList and contactsListObserver with keys
        // leave out rows whose value is -4.
        stmt.bindLong(16, value.getContactState());
        if (value.getOwnerPk() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOwnerPk());
        }
        stmt.bindLong(18, value.getMemberSum());
        stmt.bindLong(19, value.getGroupType());
        if (value.getShareId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getShareId());
        }
        // create_time is bound last, at index 21; the SQL has 21 placeholders, so adding a field
        // means changing the column list, the VALUES list and these indexes together.
        stmt.bindLong(21, value.getCreateTime());
      }
    };
    // The deletion adapter binds only the id, so the other fields of the entity may be stale
    // without changing which row is removed.
    this.__deletionAdapterOfContactInfo = new EntityDeletionOrUpdateAdapter<ContactInfo>(__db) {
      @Override
      public String createQuery() {
        // Matching on _id removes at most the one row that carries that id.
        return "DELETE FROM `friend_contacts` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter rewrites every column of an existing row, found by id.
    this.__updateAdapterOfContactInfo = new EntityDeletionOrUpdateAdapter<ContactInfo>(__db) {
      @Override
      public String createQuery() {
        // SET also assigns _id, to the same id used in WHERE, so the row keeps its key; OR REPLACE
        // means that if the new values clash with another row on a unique constraint, that other
        // row is removed instead of the update failing.
        return "UPDATE OR REPLACE `friend_contacts` SET `_id` = ?,`tox_key` = ?,`name` = ?,`avatar` = ?,`isonline` = ?,`status` = ?,`note` = ?,`received_avatar` = ?,`isblocked` = ?,`mute` = ?,`alias` = ?,`contact_type` = ?,`is_bot` = ?,`bot_type` = ?,`has_offline_bot` = ?,`contact_state` = ?,`owner_pk` = ?,`member_sum` = ?,`group_type` = ?,`share_id` = ?,`create_time` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactInfo value) {
        // Indexes 1 to 21 follow the same order and the same converter and 1/0 rules as the insert
        // binding, so both adapters store a ContactInfo in the same form.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = ToxKeyConverter.parse(value.getKey());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = ToxNicknameConverter.parse(value.getName());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        final int _tmp_2;
        _tmp_2 = value.isOnline() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSignature());
        }
        final int _tmp_3;
        _tmp_3 = value.isReceivedAvatar() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isBlocked() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isMute() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        final String _tmp_6;
        _tmp_6 = ToxNicknameConverter.parse(value.getAlias());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        stmt.bindLong(12, value.getContactType());
        final int _tmp_7;
        _tmp_7 = value.isBot() ? 1 : 0;
        stmt.bindLong(13, _tmp_7);
        stmt.bindLong(14, value.getBotType());
        final int _tmp_8;
        _tmp_8 = value.isHasOfflineBot() ? 1 : 0;
        stmt.bindLong(15, _tmp_8);
        stmt.bindLong(16, value.getContactState());
        if (value.getOwnerPk() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOwnerPk());
        }
        stmt.bindLong(18, value.getMemberSum());
        stmt.bindLong(19, value.getGroupType());
        if (value.getShareId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getShareId());
        }
        stmt.bindLong(21, value.getCreateTime());
        // Index 22 fills the WHERE clause with the id the entity already holds; an id that matches
        // no row updates nothing and handle returns 0.
        stmt.bindLong(22, value.getId());
      }
    };
    // The shared statements below hold only fixed SQL; their parameters, if any, are bound by the
    // method that acquires them.
    this.__preparedStmtOfSetAllOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears has_offline_bot in the same pass as isonline, so both flags drop to 0 together
        // for every row.
        final String _query = "update friend_contacts set isonline=0,has_offline_bot=0";
        return _query;
      }
    };
    this.__preparedStmtOfSetContactState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Updates every row with the matching tox_key, so the call returns how many rows changed.
        final String _query = "update friend_contacts set contact_state=? where tox_key=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelContactByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from friend_contacts where tox_key=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetAllFriendReceivedAvatar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: the flag changes on every row, whatever its contact_type.
        final String _query = "update friend_contacts set received_avatar=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row is removed.
        final String _query = "delete from friend_contacts";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAliasByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the alias and parameter 2 the key, and updateAliasByKey binds them in
        // that order.
        final String _query = "update friend_contacts set alias=? where tox_key=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetContactMute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the 1/0 flag and parameter 2 the key.
        final String _query = "update friend_contacts set mute=? where tox_key=?";
        return _query;
      }
    };
  }

  // Inserts one contact and returns the row id the database reports for it; the transaction
  // commits only if setTransactionSuccessful is reached, and if the adapter throws, endTransaction
  // in finally rolls the write back.
  @Override
  public long insert(ContactInfo info) {
    __db.beginTransaction();
    try {
      // insertAndReturnId binds this entity through the adapter above, so an id of 0 yields a
      // fresh _id and the returned value is that new id.
      long _result = __insertionAdapterOfContactInfo.insertAndReturnId(info);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs on both paths; skipping it would leave the database inside an open
      // transaction.
      __db.endTransaction();
    }
  }

  // Inserts every element in one transaction, so either the whole list commits or, on an
  // exception, none of it does; the array holds one row id per element, in list order.
  @Override
  public long[] insert(List<ContactInfo> list) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfContactInfo.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose _id matches info's id and returns how many rows went: 1 when such a row
  // existed, 0 otherwise.
  @Override
  public int delete(ContactInfo info) {
    // The count starts at 0 and the adapter's result is added to it, so a call that deletes
    // nothing returns 0.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfContactInfo.handle(info);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each element by its _id inside a single transaction and returns the sum of rows
  // removed; an empty list deletes nothing and returns 0.
  @Override
  public int deleteList(List<ContactInfo> list) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the one delete statement once per element and adds up the counts, so
      // two entities with the same id remove at most one row.
      _total +=__deletionAdapterOfContactInfo.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the row whose _id matches info's id with every field of info and returns the number
  // of rows changed, 0 when no row has that id.
  @Override
  public int update(ContactInfo info) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfContactInfo.handle(info);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Sets isonline and has_offline_bot to 0 on every row and returns how many rows the update
  // touched, for example 12 for a table of 12 contacts.
  @Override
  public int setAllOffline() {
    // The statement is acquired before the transaction starts and released after it ends in
    // finally, so it is handed back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllOffline.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction, and not before, keeps the statement reserved for the whole
      // time the transaction can still use it.
      __preparedStmtOfSetAllOffline.release(_stmt);
    }
  }

  // Writes state into contact_state for rows whose tox_key equals pk and returns the count
  // changed; an unknown key changes nothing and returns 0.
  @Override
  public int setContactState(String pk, int state) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetContactState.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, state);
      _argIndex = 2;
      // A null pk is bound as NULL; since tox_key=NULL is never true in SQL, the update then
      // changes no rows and returns 0.
      if (pk == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pk);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetContactState.release(_stmt);
    }
  }

  // Removes every row whose tox_key equals pk, so rows sharing a key all go; the result is the
  // number removed, and a null pk removes nothing.
  @Override
  public int delContactByKey(String pk) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelContactByKey.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (pk == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pk);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelContactByKey.release(_stmt);
    }
  }

  // Writes avatar as 1 or 0 into received_avatar on every row; with 5 rows and avatar false, all
  // five get 0 and the call returns 5.
  @Override
  public int setAllFriendReceivedAvatar(boolean avatar) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllFriendReceivedAvatar.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = avatar ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetAllFriendReceivedAvatar.release(_stmt);
    }
  }

  // Deletes every row and returns how many there were; the table then reads back empty from getAll
  // and from every list reader.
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

  // Stores alias on rows whose tox_key equals pk and returns the count changed; a null alias is
  // stored as NULL.
  @Override
  public int updateAliasByKey(String pk, String alias) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAliasByKey.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The alias is bound at index 1 because the SQL names alias before tox_key; swapping the two
      // indexes would match rows by the alias text.
      if (alias == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, alias);
      }
      _argIndex = 2;
      if (pk == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pk);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAliasByKey.release(_stmt);
    }
  }

  // Stores mute as 1 or 0 on rows whose tox_key equals pk and returns the count changed.
  @Override
  public int setContactMute(String pk, boolean mute) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetContactMute.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = mute ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (pk == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pk);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetContactMute.release(_stmt);
    }
  }

  // Returns a LiveData of every row, recomputed whenever friend_contacts changes; the list is
  // built on the computing thread each time, not on the caller's.
  @Override
  public LiveData<List<ContactInfo>> getAllObserver() {
    final String _sql = "select * from friend_contacts";
    // Acquired once and held for the LiveData's whole life, because compute may run it many times;
    // it goes back to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<ContactInfo>>() {
      // The observer is created lazily, so nothing is registered with the tracker until the
      // LiveData is first computed.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ContactInfo> compute() {
        // The null check makes registration happen once per LiveData, even though compute runs
        // again after each change.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("friend_contacts") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate marks the value stale, which makes ComputableLiveData run compute again
              // and publish a fresh list.
              invalidate();
            }
          };
          // A weak observer lets the tracker drop this registration once the LiveData is no longer
          // reachable, instead of keeping it alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The held statement is run again on every compute, so each result reflects the table as
        // it is now.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Positions are looked up by name once per compute; a missing column throws
          // IllegalArgumentException, so the table must still carry all 21 names read here.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("tox_key");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
          final int _cursorIndexOfOnline = _cursor.getColumnIndexOrThrow("isonline");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfReceivedAvatar = _cursor.getColumnIndexOrThrow("received_avatar");
          final int _cursorIndexOfBlocked = _cursor.getColumnIndexOrThrow("isblocked");
          final int _cursorIndexOfMute = _cursor.getColumnIndexOrThrow("mute");
          final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
          final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
          final int _cursorIndexOfBot = _cursor.getColumnIndexOrThrow("is_bot");
          final int _cursorIndexOfBotType = _cursor.getColumnIndexOrThrow("bot_type");
          final int _cursorIndexOfHasOfflineBot = _cursor.getColumnIndexOrThrow("has_offline_bot");
          final int _cursorIndexOfContactState = _cursor.getColumnIndexOrThrow("contact_state");
          final int _cursorIndexOfOwnerPk = _cursor.getColumnIndexOrThrow("owner_pk");
          final int _cursorIndexOfMemberSum = _cursor.getColumnIndexOrThrow("member_sum");
          final int _cursorIndexOfGroupType = _cursor.getColumnIndexOrThrow("group_type");
          final int _cursorIndexOfShareId = _cursor.getColumnIndexOrThrow("share_id");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
          // The list is sized from the row count; an empty table gives an empty list, never null.
          final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactInfo _item;
            _item = new ContactInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            // Stored key text goes back through ToxKeyConverter.make, the reverse of the parse
            // used when writing.
            _item.setKey(ToxKeyConverter.make(_cursor.getString(_cursorIndexOfKey)));
            _item.setName(ToxNicknameConverter.make(_cursor.getString(_cursorIndexOfName)));
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _item.setAvatar(_tmpAvatar);
            final boolean _tmpOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOnline);
            // Any nonzero integer reads as true, matching the 1/0 written by the adapters and the
            // shared statements.
            _tmpOnline = _tmp != 0;
            _item.setOnline(_tmpOnline);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            _item.setSignature(_tmpSignature);
            final boolean _tmpReceivedAvatar;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfReceivedAvatar);
            _tmpReceivedAvatar = _tmp_1 != 0;
            _item.setReceivedAvatar(_tmpReceivedAvatar);
            final boolean _tmpBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBlocked);
            _tmpBlocked = _tmp_2 != 0;
            _item.setBlocked(_tmpBlocked);
            final boolean _tmpMute;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMute);
            _tmpMute = _tmp_3 != 0;
            _item.setMute(_tmpMute);
            _item.setAlias(ToxNicknameConverter.make(_cursor.getString(_cursorIndexOfAlias)));
            final int _tmpContactType;
            _tmpContactType = _cursor.getInt(_cursorIndexOfContactType);
            _item.setContactType(_tmpContactType);
            final boolean _tmpBot;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfBot);
            _tmpBot = _tmp_4 != 0;
            _item.setBot(_tmpBot);
            final int _tmpBotType;
            _tmpBotType = _cursor.getInt(_cursorIndexOfBotType);
            _item.setBotType(_tmpBotType);
            final boolean _tmpHasOfflineBot;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasOfflineBot);
            _tmpHasOfflineBot = _tmp_5 != 0;
            _item.setHasOfflineBot(_tmpHasOfflineBot);
            final int _tmpContactState;
            _tmpContactState = _cursor.getInt(_cursorIndexOfContactState);
            _item.setContactState(_tmpContactState);
            final String _tmpOwnerPk;
            _tmpOwnerPk = _cursor.getString(_cursorIndexOfOwnerPk);
            _item.setOwnerPk(_tmpOwnerPk);
            final int _tmpMemberSum;
            _tmpMemberSum = _cursor.getInt(_cursorIndexOfMemberSum);
            _item.setMemberSum(_tmpMemberSum);
            final int _tmpGroupType;
            _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
            _item.setGroupType(_tmpGroupType);
            final String _tmpShareId;
            _tmpShareId = _cursor.getString(_cursorIndexOfShareId);
            _item.setShareId(_tmpShareId);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            _result.add(_item);
          }
          // The cursor is closed in finally on both the normal and the exception path, while the
          // statement stays for the next compute.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the held statement only when the LiveData wrapper itself is finalized, ending the
      // hold taken when the LiveData was built.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Reads every row once on the calling thread and maps it the same way as the observer version;
  // the statement and cursor are both let go in finally.
  @Override
  public List<ContactInfo> getAll() {
    final String _sql = "select * from friend_contacts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    // Both the cursor and the statement are released in finally, since this query is used only
    // once.
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("tox_key");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
      final int _cursorIndexOfOnline = _cursor.getColumnIndexOrThrow("isonline");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfReceivedAvatar = _cursor.getColumnIndexOrThrow("received_avatar");
      final int _cursorIndexOfBlocked = _cursor.getColumnIndexOrThrow("isblocked");
      final int _cursorIndexOfMute = _cursor.getColumnIndexOrThrow("mute");
      final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
      final int _cursorIndexOfBot = _cursor.getColumnIndexOrThrow("is_bot");
      final int _cursorIndexOfBotType = _cursor.getColumnIndexOrThrow("bot_type");
      final int _cursorIndexOfHasOfflineBot = _cursor.getColumnIndexOrThrow("has_offline_bot");
      final int _cursorIndexOfContactState = _cursor.getColumnIndexOrThrow("contact_state");
      final int _cursorIndexOfOwnerPk = _cursor.getColumnIndexOrThrow("owner_pk");
      final int _cursorIndexOfMemberSum = _cursor.getColumnIndexOrThrow("member_sum");
      final int _cursorIndexOfGroupType = _cursor.getColumnIndexOrThrow("group_type");
      final int _cursorIndexOfShareId = _cursor.getColumnIndexOrThrow("share_id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      // An empty table gives an empty list; each row becomes a new ContactInfo.
      final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactInfo _item;
        _item = new ContactInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _item.setKey(ToxKeyConverter.make(_cursor.getString(_cursorIndexOfKey)));
        _item.setName(ToxNicknameConverter.make(_cursor.getString(_cursorIndexOfName)));
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _item.setAvatar(_tmpAvatar);
        final boolean _tmpOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnline);
        _tmpOnline = _tmp != 0;
        _item.setOnline(_tmpOnline);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _item.setSignature(_tmpSignature);
        final boolean _tmpReceivedAvatar;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReceivedAvatar);
        _tmpReceivedAvatar = _tmp_1 != 0;
        _item.setReceivedAvatar(_tmpReceivedAvatar);
        final boolean _tmpBlocked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBlocked);
        _tmpBlocked = _tmp_2 != 0;
        _item.setBlocked(_tmpBlocked);
        final boolean _tmpMute;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMute);
        _tmpMute = _tmp_3 != 0;
        _item.setMute(_tmpMute);
        _item.setAlias(ToxNicknameConverter.make(_cursor.getString(_cursorIndexOfAlias)));
        final int _tmpContactType;
        _tmpContactType = _cursor.getInt(_cursorIndexOfContactType);
        _item.setContactType(_tmpContactType);
        final boolean _tmpBot;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfBot);
        _tmpBot = _tmp_4 != 0;
        _item.setBot(_tmpBot);
        final int _tmpBotType;
        _tmpBotType = _cursor.getInt(_cursorIndexOfBotType);
        _item.setBotType(_tmpBotType);
        final boolean _tmpHasOfflineBot;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasOfflineBot);
        _tmpHasOfflineBot = _tmp_5 != 0;
        _item.setHasOfflineBot(_tmpHasOfflineBot);
        final int _tmpContactState;
        _tmpContactState = _cursor.getInt(_cursorIndexOfContactState);
        _item.setContactState(_tmpContactState);
        final String _tmpOwnerPk;
        _tmpOwnerPk = _cursor.getString(_cursorIndexOfOwnerPk);
        _item.setOwnerPk(_tmpOwnerPk);
        final int _tmpMemberSum;
        _tmpMemberSum = _cursor.getInt(_cursorIndexOfMemberSum);
        _item.setMemberSum(_tmpMemberSum);
        final int _tmpGroupType;
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        _item.setGroupType(_tmpGroupType);
        final String _tmpShareId;
        _tmpShareId = _cursor.getString(_cursorIndexOfShareId);
        _item.setShareId(_tmpShareId);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released here, after the cursor, because nothing else holds it once this
      // method returns.
      _statement.release();
    }
  }

  // Observes rows whose contact_type equals type; the value is bound once before the LiveData is
  // built, so every recompute filters by that same type.
  @Override
  public LiveData<List<ContactInfo>> contactsListObserver(int type) {
    final String _sql = "select * from friend_contacts where contact_type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding before the ComputableLiveData is built means the type is fixed for the life of the
    // LiveData.
    _statement.bindLong(_argIndex, type);
    return new ComputableLiveData<List<ContactInfo>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ContactInfo> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("friend_contacts") {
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
          final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("tox_key");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
          final int _cursorIndexOfOnline = _cursor.getColumnIndexOrThrow("isonline");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfReceivedAvatar = _cursor.getColumnIndexOrThrow("received_avatar");
          final int _cursorIndexOfBlocked = _cursor.getColumnIndexOrThrow("isblocked");
          final int _cursorIndexOfMute = _cursor.getColumnIndexOrThrow("mute");
          final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
          final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
          final int _cursorIndexOfBot = _cursor.getColumnIndexOrThrow("is_bot");
          final int _cursorIndexOfBotType = _cursor.getColumnIndexOrThrow("bot_type");
          final int _cursorIndexOfHasOfflineBot = _cursor.getColumnIndexOrThrow("has_offline_bot");
          final int _cursorIndexOfContactState = _cursor.getColumnIndexOrThrow("contact_state");
          final int _cursorIndexOfOwnerPk = _cursor.getColumnIndexOrThrow("owner_pk");
          final int _cursorIndexOfMemberSum = _cursor.getColumnIndexOrThrow("member_sum");
          final int _cursorIndexOfGroupType = _cursor.getColumnIndexOrThrow("group_type");
          final int _cursorIndexOfShareId = _cursor.getColumnIndexOrThrow("share_id");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
          final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactInfo _item;
            _item = new ContactInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _item.setKey(ToxKeyConverter.make(_cursor.getString(_cursorIndexOfKey)));
            _item.setName(ToxNicknameConverter.make(_cursor.getString(_cursorIndexOfName)));
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _item.setAvatar(_tmpAvatar);
            final boolean _tmpOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp != 0;
            _item.setOnline(_tmpOnline);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            _item.setSignature(_tmpSignature);
            final boolean _tmpReceivedAvatar;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfReceivedAvatar);
            _tmpReceivedAvatar = _tmp_1 != 0;
            _item.setReceivedAvatar(_tmpReceivedAvatar);
            final boolean _tmpBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBlocked);
            _tmpBlocked = _tmp_2 != 0;
            _item.setBlocked(_tmpBlocked);
            final boolean _tmpMute;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMute);
            _tmpMute = _tmp_3 != 0;
            _item.setMute(_tmpMute);
            _item.setAlias(ToxNicknameConverter.make(_cursor.getString(_cursorIndexOfAlias)));
            final int _tmpContactType;
            _tmpContactType = _cursor.getInt(_cursorIndexOfContactType);
            _item.setContactType(_tmpContactType);
            final boolean _tmpBot;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfBot);
            _tmpBot = _tmp_4 != 0;
            _item.setBot(_tmpBot);
            final int _tmpBotType;
            _tmpBotType = _cursor.getInt(_cursorIndexOfBotType);
            _item.setBotType(_tmpBotType);
            final boolean _tmpHasOfflineBot;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasOfflineBot);
            _tmpHasOfflineBot = _tmp_5 != 0;
            _item.setHasOfflineBot(_tmpHasOfflineBot);
            final int _tmpContactState;
            _tmpContactState = _cursor.getInt(_cursorIndexOfContactState);
            _item.setContactState(_tmpContactState);
            final String _tmpOwnerPk;
            _tmpOwnerPk = _cursor.getString(_cursorIndexOfOwnerPk);
            _item.setOwnerPk(_tmpOwnerPk);
            final int _tmpMemberSum;
            _tmpMemberSum = _cursor.getInt(_cursorIndexOfMemberSum);
            _item.setMemberSum(_tmpMemberSum);
            final int _tmpGroupType;
            _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
            _item.setGroupType(_tmpGroupType);
            final String _tmpShareId;
            _tmpShareId = _cursor.getString(_cursorIndexOfShareId);
            _item.setShareId(_tmpShareId);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            _result.add(_item);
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

  // Observes rows of one contact_type whose tox_key is not in pks and whose contact_state is not
  // -4; the SQL is built with one placeholder per key.
  @Override
  public LiveData<List<ContactInfo>> contactsListObserver(int type, String[] pks) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from friend_contacts where contact_type=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and tox_key not in (");
    // pks.length is read directly, so a null array throws NullPointerException before any query is
    // built.
    final int _inputSize = pks.length;
    // Adds one comma-separated placeholder per key: for three keys the clause reads "not in
    // (?,?,?)", and with no keys SQLite accepts the empty "()" and excludes no rows by key.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows with contact_state -4 are left out here, unlike in contactsListInPks.
    _stringBuilder.append(") and contact_state!=-4");
    final String _sql = _stringBuilder.toString();
    // One placeholder for the type plus one per key: three keys give 4 arguments, with the type at
    // index 1 and the keys at 2, 3 and 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    // Keys are bound in array order from index 2; a null element is bound as NULL, and under SQL
    // rules a NULL inside NOT IN makes the test unknown for every unlisted key, so such a call
    // yields no rows.
    for (String _item : pks) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement built above is held by this LiveData and rerun on each change, so the excluded
    // keys cannot change later.
    return new ComputableLiveData<List<ContactInfo>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ContactInfo> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("friend_contacts") {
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
          final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("tox_key");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
          final int _cursorIndexOfOnline = _cursor.getColumnIndexOrThrow("isonline");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfReceivedAvatar = _cursor.getColumnIndexOrThrow("received_avatar");
          final int _cursorIndexOfBlocked = _cursor.getColumnIndexOrThrow("isblocked");
          final int _cursorIndexOfMute = _cursor.getColumnIndexOrThrow("mute");
          final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
          final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
          final int _cursorIndexOfBot = _cursor.getColumnIndexOrThrow("is_bot");
          final int _cursorIndexOfBotType = _cursor.getColumnIndexOrThrow("bot_type");
          final int _cursorIndexOfHasOfflineBot = _cursor.getColumnIndexOrThrow("has_offline_bot");
          final int _cursorIndexOfContactState = _cursor.getColumnIndexOrThrow("contact_state");
          final int _cursorIndexOfOwnerPk = _cursor.getColumnIndexOrThrow("owner_pk");
          final int _cursorIndexOfMemberSum = _cursor.getColumnIndexOrThrow("member_sum");
          final int _cursorIndexOfGroupType = _cursor.getColumnIndexOrThrow("group_type");
          final int _cursorIndexOfShareId = _cursor.getColumnIndexOrThrow("share_id");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
          final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // The loop variable is _item_1 because _item already names the key in the binding loop
            // above.
            final ContactInfo _item_1;
            _item_1 = new ContactInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            _item_1.setKey(ToxKeyConverter.make(_cursor.getString(_cursorIndexOfKey)));
            _item_1.setName(ToxNicknameConverter.make(_cursor.getString(_cursorIndexOfName)));
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _item_1.setAvatar(_tmpAvatar);
            final boolean _tmpOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp != 0;
            _item_1.setOnline(_tmpOnline);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item_1.setStatus(_tmpStatus);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            _item_1.setSignature(_tmpSignature);
            final boolean _tmpReceivedAvatar;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfReceivedAvatar);
            _tmpReceivedAvatar = _tmp_1 != 0;
            _item_1.setReceivedAvatar(_tmpReceivedAvatar);
            final boolean _tmpBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBlocked);
            _tmpBlocked = _tmp_2 != 0;
            _item_1.setBlocked(_tmpBlocked);
            final boolean _tmpMute;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMute);
            _tmpMute = _tmp_3 != 0;
            _item_1.setMute(_tmpMute);
            _item_1.setAlias(ToxNicknameConverter.make(_cursor.getString(_cursorIndexOfAlias)));
            final int _tmpContactType;
            _tmpContactType = _cursor.getInt(_cursorIndexOfContactType);
            _item_1.setContactType(_tmpContactType);
            final boolean _tmpBot;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfBot);
            _tmpBot = _tmp_4 != 0;
            _item_1.setBot(_tmpBot);
            final int _tmpBotType;
            _tmpBotType = _cursor.getInt(_cursorIndexOfBotType);
            _item_1.setBotType(_tmpBotType);
            final boolean _tmpHasOfflineBot;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasOfflineBot);
            _tmpHasOfflineBot = _tmp_5 != 0;
            _item_1.setHasOfflineBot(_tmpHasOfflineBot);
            final int _tmpContactState;
            _tmpContactState = _cursor.getInt(_cursorIndexOfContactState);
            _item_1.setContactState(_tmpContactState);
            final String _tmpOwnerPk;
            _tmpOwnerPk = _cursor.getString(_cursorIndexOfOwnerPk);
            _item_1.setOwnerPk(_tmpOwnerPk);
            final int _tmpMemberSum;
            _tmpMemberSum = _cursor.getInt(_cursorIndexOfMemberSum);
            _item_1.setMemberSum(_tmpMemberSum);
            final int _tmpGroupType;
            _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
            _item_1.setGroupType(_tmpGroupType);
            final String _tmpShareId;
            _tmpShareId = _cursor.getString(_cursorIndexOfShareId);
            _item_1.setShareId(_tmpShareId);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item_1.setCreateTime(_tmpCreateTime);
            _result.add(_item_1);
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

  // Runs the same type, key-exclusion and contact_state filter once on the calling thread and
  // returns the list directly.
  @Override
  public List<ContactInfo> contactsList(int type, String[] pks) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from friend_contacts where contact_type=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and tox_key not in (");
    final int _inputSize = pks.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows whose contact_state is -4 are again left out, matching contactsListObserver with keys.
    _stringBuilder.append(") and contact_state!=-4");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    for (String _item : pks) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Query runs only after all 1 + pks.length arguments are bound; a count that does not match
    // the placeholders would leave arguments unbound.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("tox_key");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
      final int _cursorIndexOfOnline = _cursor.getColumnIndexOrThrow("isonline");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfReceivedAvatar = _cursor.getColumnIndexOrThrow("received_avatar");
      final int _cursorIndexOfBlocked = _cursor.getColumnIndexOrThrow("isblocked");
      final int _cursorIndexOfMute = _cursor.getColumnIndexOrThrow("mute");
      final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
      final int _cursorIndexOfBot = _cursor.getColumnIndexOrThrow("is_bot");
      final int _cursorIndexOfBotType = _cursor.getColumnIndexOrThrow("bot_type");
      final int _cursorIndexOfHasOfflineBot = _cursor.getColumnIndexOrThrow("has_offline_bot");
      final int _cursorIndexOfContactState = _cursor.getColumnIndexOrThrow("contact_state");
      final int _cursorIndexOfOwnerPk = _cursor.getColumnIndexOrThrow("owner_pk");
      final int _cursorIndexOfMemberSum = _cursor.getColumnIndexOrThrow("member_sum");
      final int _cursorIndexOfGroupType = _cursor.getColumnIndexOrThrow("group_type");
      final int _cursorIndexOfShareId = _cursor.getColumnIndexOrThrow("share_id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactInfo _item_1;
        _item_1 = new ContactInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        _item_1.setKey(ToxKeyConverter.make(_cursor.getString(_cursorIndexOfKey)));
        _item_1.setName(ToxNicknameConverter.make(_cursor.getString(_cursorIndexOfName)));
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _item_1.setAvatar(_tmpAvatar);
        final boolean _tmpOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnline);
        _tmpOnline = _tmp != 0;
        _item_1.setOnline(_tmpOnline);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _item_1.setSignature(_tmpSignature);
        final boolean _tmpReceivedAvatar;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReceivedAvatar);
        _tmpReceivedAvatar = _tmp_1 != 0;
        _item_1.setReceivedAvatar(_tmpReceivedAvatar);
        final boolean _tmpBlocked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBlocked);
        _tmpBlocked = _tmp_2 != 0;
        _item_1.setBlocked(_tmpBlocked);
        final boolean _tmpMute;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMute);
        _tmpMute = _tmp_3 != 0;
        _item_1.setMute(_tmpMute);
        _item_1.setAlias(ToxNicknameConverter.make(_cursor.getString(_cursorIndexOfAlias)));
        final int _tmpContactType;
        _tmpContactType = _cursor.getInt(_cursorIndexOfContactType);
        _item_1.setContactType(_tmpContactType);
        final boolean _tmpBot;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfBot);
        _tmpBot = _tmp_4 != 0;
        _item_1.setBot(_tmpBot);
        final int _tmpBotType;
        _tmpBotType = _cursor.getInt(_cursorIndexOfBotType);
        _item_1.setBotType(_tmpBotType);
        final boolean _tmpHasOfflineBot;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasOfflineBot);
        _tmpHasOfflineBot = _tmp_5 != 0;
        _item_1.setHasOfflineBot(_tmpHasOfflineBot);
        final int _tmpContactState;
        _tmpContactState = _cursor.getInt(_cursorIndexOfContactState);
        _item_1.setContactState(_tmpContactState);
        final String _tmpOwnerPk;
        _tmpOwnerPk = _cursor.getString(_cursorIndexOfOwnerPk);
        _item_1.setOwnerPk(_tmpOwnerPk);
        final int _tmpMemberSum;
        _tmpMemberSum = _cursor.getInt(_cursorIndexOfMemberSum);
        _item_1.setMemberSum(_tmpMemberSum);
        final int _tmpGroupType;
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        _item_1.setGroupType(_tmpGroupType);
        final String _tmpShareId;
        _tmpShareId = _cursor.getString(_cursorIndexOfShareId);
        _item_1.setShareId(_tmpShareId);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item_1.setCreateTime(_tmpCreateTime);
        _result.add(_item_1);
      }
      // The result is empty, not null, when every row is excluded.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows of one contact_type whose tox_key is among pks, with no contact_state filter.
  @Override
  public List<ContactInfo> contactsListInPks(int type, String[] pks) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from friend_contacts where contact_type=");
    _stringBuilder.append("?");
    // With IN, an empty pks gives "in ()", which matches no row, so the result is empty; a null
    // element matches nothing.
    _stringBuilder.append(" and tox_key  in (");
    final int _inputSize = pks.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // As in the other builders, index 1 is the type and the keys follow from index 2.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    for (String _item : pks) {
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
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("tox_key");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
      final int _cursorIndexOfOnline = _cursor.getColumnIndexOrThrow("isonline");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfReceivedAvatar = _cursor.getColumnIndexOrThrow("received_avatar");
      final int _cursorIndexOfBlocked = _cursor.getColumnIndexOrThrow("isblocked");
      final int _cursorIndexOfMute = _cursor.getColumnIndexOrThrow("mute");
      final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
      final int _cursorIndexOfBot = _cursor.getColumnIndexOrThrow("is_bot");
      final int _cursorIndexOfBotType = _cursor.getColumnIndexOrThrow("bot_type");
      final int _cursorIndexOfHasOfflineBot = _cursor.getColumnIndexOrThrow("has_offline_bot");
      final int _cursorIndexOfContactState = _cursor.getColumnIndexOrThrow("contact_state");
      final int _cursorIndexOfOwnerPk = _cursor.getColumnIndexOrThrow("owner_pk");
      final int _cursorIndexOfMemberSum = _cursor.getColumnIndexOrThrow("member_sum");
      final int _cursorIndexOfGroupType = _cursor.getColumnIndexOrThrow("group_type");
      final int _cursorIndexOfShareId = _cursor.getColumnIndexOrThrow("share_id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactInfo _item_1;
        _item_1 = new ContactInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        _item_1.setKey(ToxKeyConverter.make(_cursor.getString(_cursorIndexOfKey)));
        _item_1.setName(ToxNicknameConverter.make(_cursor.getString(_cursorIndexOfName)));
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _item_1.setAvatar(_tmpAvatar);
        final boolean _tmpOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnline);
        _tmpOnline = _tmp != 0;
        _item_1.setOnline(_tmpOnline);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _item_1.setSignature(_tmpSignature);
        final boolean _tmpReceivedAvatar;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReceivedAvatar);
        _tmpReceivedAvatar = _tmp_1 != 0;
        _item_1.setReceivedAvatar(_tmpReceivedAvatar);
        final boolean _tmpBlocked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBlocked);
        _tmpBlocked = _tmp_2 != 0;
        _item_1.setBlocked(_tmpBlocked);
        final boolean _tmpMute;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMute);
        _tmpMute = _tmp_3 != 0;
        _item_1.setMute(_tmpMute);
        _item_1.setAlias(ToxNicknameConverter.make(_cursor.getString(_cursorIndexOfAlias)));
        final int _tmpContactType;
        _tmpContactType = _cursor.getInt(_cursorIndexOfContactType);
        _item_1.setContactType(_tmpContactType);
        final boolean _tmpBot;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfBot);
        _tmpBot = _tmp_4 != 0;
        _item_1.setBot(_tmpBot);
        final int _tmpBotType;
        _tmpBotType = _cursor.getInt(_cursorIndexOfBotType);
        _item_1.setBotType(_tmpBotType);
        final boolean _tmpHasOfflineBot;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasOfflineBot);
        _tmpHasOfflineBot = _tmp_5 != 0;
        _item_1.setHasOfflineBot(_tmpHasOfflineBot);
        final int _tmpContactState;
        _tmpContactState = _cursor.getInt(_cursorIndexOfContactState);
        _item_1.setContactState(_tmpContactState);
        final String _tmpOwnerPk;
        _tmpOwnerPk = _cursor.getString(_cursorIndexOfOwnerPk);
        _item_1.setOwnerPk(_tmpOwnerPk);
        final int _tmpMemberSum;
        _tmpMemberSum = _cursor.getInt(_cursorIndexOfMemberSum);
        _item_1.setMemberSum(_tmpMemberSum);
        final int _tmpGroupType;
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        _item_1.setGroupType(_tmpGroupType);
        final String _tmpShareId;
        _tmpShareId = _cursor.getString(_cursorIndexOfShareId);
        _item_1.setShareId(_tmpShareId);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item_1.setCreateTime(_tmpCreateTime);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes the single contact whose tox_key equals pk; the LiveData carries null while no such
  // row exists and switches to the row once one is written.
  @Override
  public LiveData<ContactInfo> friendInfoObserver(String pk) {
    final String _sql = "select * from friend_contacts where tox_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pk is bound as NULL, which matches no row, so the LiveData then always holds null.
    if (pk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pk);
    }
    return new ComputableLiveData<ContactInfo>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected ContactInfo compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("friend_contacts") {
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
          final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("tox_key");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
          final int _cursorIndexOfOnline = _cursor.getColumnIndexOrThrow("isonline");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfReceivedAvatar = _cursor.getColumnIndexOrThrow("received_avatar");
          final int _cursorIndexOfBlocked = _cursor.getColumnIndexOrThrow("isblocked");
          final int _cursorIndexOfMute = _cursor.getColumnIndexOrThrow("mute");
          final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
          final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
          final int _cursorIndexOfBot = _cursor.getColumnIndexOrThrow("is_bot");
          final int _cursorIndexOfBotType = _cursor.getColumnIndexOrThrow("bot_type");
          final int _cursorIndexOfHasOfflineBot = _cursor.getColumnIndexOrThrow("has_offline_bot");
          final int _cursorIndexOfContactState = _cursor.getColumnIndexOrThrow("contact_state");
          final int _cursorIndexOfOwnerPk = _cursor.getColumnIndexOrThrow("owner_pk");
          final int _cursorIndexOfMemberSum = _cursor.getColumnIndexOrThrow("member_sum");
          final int _cursorIndexOfGroupType = _cursor.getColumnIndexOrThrow("group_type");
          final int _cursorIndexOfShareId = _cursor.getColumnIndexOrThrow("share_id");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
          final ContactInfo _result;
          // Only the first row is read; if several rows share the key, the rest are ignored and
          // which one comes first is not fixed by the SQL.
          if(_cursor.moveToFirst()) {
            _result = new ContactInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            _result.setKey(ToxKeyConverter.make(_cursor.getString(_cursorIndexOfKey)));
            _result.setName(ToxNicknameConverter.make(_cursor.getString(_cursorIndexOfName)));
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _result.setAvatar(_tmpAvatar);
            final boolean _tmpOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp != 0;
            _result.setOnline(_tmpOnline);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            _result.setSignature(_tmpSignature);
            final boolean _tmpReceivedAvatar;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfReceivedAvatar);
            _tmpReceivedAvatar = _tmp_1 != 0;
            _result.setReceivedAvatar(_tmpReceivedAvatar);
            final boolean _tmpBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBlocked);
            _tmpBlocked = _tmp_2 != 0;
            _result.setBlocked(_tmpBlocked);
            final boolean _tmpMute;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMute);
            _tmpMute = _tmp_3 != 0;
            _result.setMute(_tmpMute);
            _result.setAlias(ToxNicknameConverter.make(_cursor.getString(_cursorIndexOfAlias)));
            final int _tmpContactType;
            _tmpContactType = _cursor.getInt(_cursorIndexOfContactType);
            _result.setContactType(_tmpContactType);
            final boolean _tmpBot;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfBot);
            _tmpBot = _tmp_4 != 0;
            _result.setBot(_tmpBot);
            final int _tmpBotType;
            _tmpBotType = _cursor.getInt(_cursorIndexOfBotType);
            _result.setBotType(_tmpBotType);
            final boolean _tmpHasOfflineBot;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasOfflineBot);
            _tmpHasOfflineBot = _tmp_5 != 0;
            _result.setHasOfflineBot(_tmpHasOfflineBot);
            final int _tmpContactState;
            _tmpContactState = _cursor.getInt(_cursorIndexOfContactState);
            _result.setContactState(_tmpContactState);
            final String _tmpOwnerPk;
            _tmpOwnerPk = _cursor.getString(_cursorIndexOfOwnerPk);
            _result.setOwnerPk(_tmpOwnerPk);
            final int _tmpMemberSum;
            _tmpMemberSum = _cursor.getInt(_cursorIndexOfMemberSum);
            _result.setMemberSum(_tmpMemberSum);
            final int _tmpGroupType;
            _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
            _result.setGroupType(_tmpGroupType);
            final String _tmpShareId;
            _tmpShareId = _cursor.getString(_cursorIndexOfShareId);
            _result.setShareId(_tmpShareId);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _result.setCreateTime(_tmpCreateTime);
          } else {
            // No row means a null value; observers must handle null, for example right after
            // delContactByKey removes the contact.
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

  // Observes every contact whose tox_key is in pks; the SQL is built with one placeholder per key
  // and no type filter.
  @Override
  public LiveData<List<ContactInfo>> friendInfoObserver(String[] pks) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from friend_contacts where tox_key in(");
    final int _inputSize = pks.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments precede the keys, so the count is the key count alone and binding starts
    // at index 1: two keys give placeholders 1 and 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element is bound as NULL and matches nothing under IN; the other keys still match.
    for (String _item : pks) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new ComputableLiveData<List<ContactInfo>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ContactInfo> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("friend_contacts") {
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
          final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("tox_key");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
          final int _cursorIndexOfOnline = _cursor.getColumnIndexOrThrow("isonline");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfReceivedAvatar = _cursor.getColumnIndexOrThrow("received_avatar");
          final int _cursorIndexOfBlocked = _cursor.getColumnIndexOrThrow("isblocked");
          final int _cursorIndexOfMute = _cursor.getColumnIndexOrThrow("mute");
          final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
          final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
          final int _cursorIndexOfBot = _cursor.getColumnIndexOrThrow("is_bot");
          final int _cursorIndexOfBotType = _cursor.getColumnIndexOrThrow("bot_type");
          final int _cursorIndexOfHasOfflineBot = _cursor.getColumnIndexOrThrow("has_offline_bot");
          final int _cursorIndexOfContactState = _cursor.getColumnIndexOrThrow("contact_state");
          final int _cursorIndexOfOwnerPk = _cursor.getColumnIndexOrThrow("owner_pk");
          final int _cursorIndexOfMemberSum = _cursor.getColumnIndexOrThrow("member_sum");
          final int _cursorIndexOfGroupType = _cursor.getColumnIndexOrThrow("group_type");
          final int _cursorIndexOfShareId = _cursor.getColumnIndexOrThrow("share_id");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
          final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactInfo _item_1;
            _item_1 = new ContactInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            _item_1.setKey(ToxKeyConverter.make(_cursor.getString(_cursorIndexOfKey)));
            _item_1.setName(ToxNicknameConverter.make(_cursor.getString(_cursorIndexOfName)));
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _item_1.setAvatar(_tmpAvatar);
            final boolean _tmpOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp != 0;
            _item_1.setOnline(_tmpOnline);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item_1.setStatus(_tmpStatus);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            _item_1.setSignature(_tmpSignature);
            final boolean _tmpReceivedAvatar;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfReceivedAvatar);
            _tmpReceivedAvatar = _tmp_1 != 0;
            _item_1.setReceivedAvatar(_tmpReceivedAvatar);
            final boolean _tmpBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBlocked);
            _tmpBlocked = _tmp_2 != 0;
            _item_1.setBlocked(_tmpBlocked);
            final boolean _tmpMute;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMute);
            _tmpMute = _tmp_3 != 0;
            _item_1.setMute(_tmpMute);
            _item_1.setAlias(ToxNicknameConverter.make(_cursor.getString(_cursorIndexOfAlias)));
            final int _tmpContactType;
            _tmpContactType = _cursor.getInt(_cursorIndexOfContactType);
            _item_1.setContactType(_tmpContactType);
            final boolean _tmpBot;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfBot);
            _tmpBot = _tmp_4 != 0;
            _item_1.setBot(_tmpBot);
            final int _tmpBotType;
            _tmpBotType = _cursor.getInt(_cursorIndexOfBotType);
            _item_1.setBotType(_tmpBotType);
            final boolean _tmpHasOfflineBot;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasOfflineBot);
            _tmpHasOfflineBot = _tmp_5 != 0;
            _item_1.setHasOfflineBot(_tmpHasOfflineBot);
            final int _tmpContactState;
            _tmpContactState = _cursor.getInt(_cursorIndexOfContactState);
            _item_1.setContactState(_tmpContactState);
            final String _tmpOwnerPk;
            _tmpOwnerPk = _cursor.getString(_cursorIndexOfOwnerPk);
            _item_1.setOwnerPk(_tmpOwnerPk);
            final int _tmpMemberSum;
            _tmpMemberSum = _cursor.getInt(_cursorIndexOfMemberSum);
            _item_1.setMemberSum(_tmpMemberSum);
            final int _tmpGroupType;
            _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
            _item_1.setGroupType(_tmpGroupType);
            final String _tmpShareId;
            _tmpShareId = _cursor.getString(_cursorIndexOfShareId);
            _item_1.setShareId(_tmpShareId);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item_1.setCreateTime(_tmpCreateTime);
            _result.add(_item_1);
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

  // Reads the contact whose tox_key equals pk once on the calling thread, or returns null when
  // none exists.
  @Override
  public ContactInfo contactsInfo(String pk) {
    final String _sql = "select * from friend_contacts where tox_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pk);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("tox_key");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
      final int _cursorIndexOfOnline = _cursor.getColumnIndexOrThrow("isonline");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfReceivedAvatar = _cursor.getColumnIndexOrThrow("received_avatar");
      final int _cursorIndexOfBlocked = _cursor.getColumnIndexOrThrow("isblocked");
      final int _cursorIndexOfMute = _cursor.getColumnIndexOrThrow("mute");
      final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
      final int _cursorIndexOfBot = _cursor.getColumnIndexOrThrow("is_bot");
      final int _cursorIndexOfBotType = _cursor.getColumnIndexOrThrow("bot_type");
      final int _cursorIndexOfHasOfflineBot = _cursor.getColumnIndexOrThrow("has_offline_bot");
      final int _cursorIndexOfContactState = _cursor.getColumnIndexOrThrow("contact_state");
      final int _cursorIndexOfOwnerPk = _cursor.getColumnIndexOrThrow("owner_pk");
      final int _cursorIndexOfMemberSum = _cursor.getColumnIndexOrThrow("member_sum");
      final int _cursorIndexOfGroupType = _cursor.getColumnIndexOrThrow("group_type");
      final int _cursorIndexOfShareId = _cursor.getColumnIndexOrThrow("share_id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final ContactInfo _result;
      // moveToFirst is false for an empty result, which is how the null return is chosen.
      if(_cursor.moveToFirst()) {
        _result = new ContactInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        _result.setKey(ToxKeyConverter.make(_cursor.getString(_cursorIndexOfKey)));
        _result.setName(ToxNicknameConverter.make(_cursor.getString(_cursorIndexOfName)));
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _result.setAvatar(_tmpAvatar);
        final boolean _tmpOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnline);
        _tmpOnline = _tmp != 0;
        _result.setOnline(_tmpOnline);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _result.setSignature(_tmpSignature);
        final boolean _tmpReceivedAvatar;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReceivedAvatar);
        _tmpReceivedAvatar = _tmp_1 != 0;
        _result.setReceivedAvatar(_tmpReceivedAvatar);
        final boolean _tmpBlocked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBlocked);
        _tmpBlocked = _tmp_2 != 0;
        _result.setBlocked(_tmpBlocked);
        final boolean _tmpMute;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMute);
        _tmpMute = _tmp_3 != 0;
        _result.setMute(_tmpMute);
        _result.setAlias(ToxNicknameConverter.make(_cursor.getString(_cursorIndexOfAlias)));
        final int _tmpContactType;
        _tmpContactType = _cursor.getInt(_cursorIndexOfContactType);
        _result.setContactType(_tmpContactType);
        final boolean _tmpBot;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfBot);
        _tmpBot = _tmp_4 != 0;
        _result.setBot(_tmpBot);
        final int _tmpBotType;
        _tmpBotType = _cursor.getInt(_cursorIndexOfBotType);
        _result.setBotType(_tmpBotType);
        final boolean _tmpHasOfflineBot;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasOfflineBot);
        _tmpHasOfflineBot = _tmp_5 != 0;
        _result.setHasOfflineBot(_tmpHasOfflineBot);
        final int _tmpContactState;
        _tmpContactState = _cursor.getInt(_cursorIndexOfContactState);
        _result.setContactState(_tmpContactState);
        final String _tmpOwnerPk;
        _tmpOwnerPk = _cursor.getString(_cursorIndexOfOwnerPk);
        _result.setOwnerPk(_tmpOwnerPk);
        final int _tmpMemberSum;
        _tmpMemberSum = _cursor.getInt(_cursorIndexOfMemberSum);
        _result.setMemberSum(_tmpMemberSum);
        final int _tmpGroupType;
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        _result.setGroupType(_tmpGroupType);
        final String _tmpShareId;
        _tmpShareId = _cursor.getString(_cursorIndexOfShareId);
        _result.setShareId(_tmpShareId);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the alias column for pk as its raw stored text, without the ToxNicknameConverter.make
  // applied when whole rows are read.
  @Override
  public String queryAlias(String pk) {
    final String _sql = "select alias from friend_contacts where tox_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pk);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is alias, the only column selected; the result is null either when no row
        // matches or when the stored alias is NULL.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose contact_type is 2, read once on the calling thread.
  @Override
  public List<ContactInfo> groupList() {
    // The type is written into the SQL as a literal, so nothing is bound and the statement takes 0
    // arguments.
    final String _sql = "select * from friend_contacts where contact_type=2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("tox_key");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
      final int _cursorIndexOfOnline = _cursor.getColumnIndexOrThrow("isonline");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfReceivedAvatar = _cursor.getColumnIndexOrThrow("received_avatar");
      final int _cursorIndexOfBlocked = _cursor.getColumnIndexOrThrow("isblocked");
      final int _cursorIndexOfMute = _cursor.getColumnIndexOrThrow("mute");
      final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
      final int _cursorIndexOfBot = _cursor.getColumnIndexOrThrow("is_bot");
      final int _cursorIndexOfBotType = _cursor.getColumnIndexOrThrow("bot_type");
      final int _cursorIndexOfHasOfflineBot = _cursor.getColumnIndexOrThrow("has_offline_bot");
      final int _cursorIndexOfContactState = _cursor.getColumnIndexOrThrow("contact_state");
      final int _cursorIndexOfOwnerPk = _cursor.getColumnIndexOrThrow("owner_pk");
      final int _cursorIndexOfMemberSum = _cursor.getColumnIndexOrThrow("member_sum");
      final int _cursorIndexOfGroupType = _cursor.getColumnIndexOrThrow("group_type");
      final int _cursorIndexOfShareId = _cursor.getColumnIndexOrThrow("share_id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactInfo _item;
        _item = new ContactInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _item.setKey(ToxKeyConverter.make(_cursor.getString(_cursorIndexOfKey)));
        _item.setName(ToxNicknameConverter.make(_cursor.getString(_cursorIndexOfName)));
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _item.setAvatar(_tmpAvatar);
        final boolean _tmpOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnline);
        _tmpOnline = _tmp != 0;
        _item.setOnline(_tmpOnline);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _item.setSignature(_tmpSignature);
        final boolean _tmpReceivedAvatar;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReceivedAvatar);
        _tmpReceivedAvatar = _tmp_1 != 0;
        _item.setReceivedAvatar(_tmpReceivedAvatar);
        final boolean _tmpBlocked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBlocked);
        _tmpBlocked = _tmp_2 != 0;
        _item.setBlocked(_tmpBlocked);
        final boolean _tmpMute;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMute);
        _tmpMute = _tmp_3 != 0;
        _item.setMute(_tmpMute);
        _item.setAlias(ToxNicknameConverter.make(_cursor.getString(_cursorIndexOfAlias)));
        final int _tmpContactType;
        _tmpContactType = _cursor.getInt(_cursorIndexOfContactType);
        _item.setContactType(_tmpContactType);
        final boolean _tmpBot;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfBot);
        _tmpBot = _tmp_4 != 0;
        _item.setBot(_tmpBot);
        final int _tmpBotType;
        _tmpBotType = _cursor.getInt(_cursorIndexOfBotType);
        _item.setBotType(_tmpBotType);
        final boolean _tmpHasOfflineBot;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasOfflineBot);
        _tmpHasOfflineBot = _tmp_5 != 0;
        _item.setHasOfflineBot(_tmpHasOfflineBot);
        final int _tmpContactState;
        _tmpContactState = _cursor.getInt(_cursorIndexOfContactState);
        _item.setContactState(_tmpContactState);
        final String _tmpOwnerPk;
        _tmpOwnerPk = _cursor.getString(_cursorIndexOfOwnerPk);
        _item.setOwnerPk(_tmpOwnerPk);
        final int _tmpMemberSum;
        _tmpMemberSum = _cursor.getInt(_cursorIndexOfMemberSum);
        _item.setMemberSum(_tmpMemberSum);
        final int _tmpGroupType;
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        _item.setGroupType(_tmpGroupType);
        final String _tmpShareId;
        _tmpShareId = _cursor.getString(_cursorIndexOfShareId);
        _item.setShareId(_tmpShareId);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes the tox_key text of every row with isonline=1, recomputed on each change to
  // friend_contacts.
  @Override
  public LiveData<List<String>> queryOnlineContacts() {
    // Compares isonline with 1 exactly; rows written by this class hold only 0 or 1, so this is
    // the same as testing for true.
    final String _sql = "select tox_key from friend_contacts where isonline=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<String>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<String> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("friend_contacts") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Each key is taken as its raw stored text, not passed through ToxKeyConverter.make as
            // the whole-row readers do.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          // setAllOffline changes these rows, so after it the observer receives an empty list.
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

  // Counts rows whose tox_key equals key; a count above 0 tells the caller the key is already
  // stored.
  @Override
  public int countByKey(String key) {
    final String _sql = "select count(*) from friend_contacts where tox_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // count(*) always yields one row, so the 0 fallback below is reached only if the cursor is
        // empty.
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

  // Returns contact_state for key, or 0 when no row has that key.
  @Override
  public int getContactState(String key) {
    final String _sql = "select contact_state from friend_contacts where tox_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // The 0 used for a missing row is indistinguishable from a stored state of 0; countByKey
        // tells the two apart.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows with contact_type 1 that are online and have received_avatar 0, read once on the
  // calling thread.
  @Override
  public List<ContactInfo> getUnsendAvatarFriendList() {
    // == in SQLite means the same as =, so the three tests are plain equality on stored values.
    final String _sql = "select * from friend_contacts where contact_type=1 and isonline==1 and received_avatar==0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("tox_key");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
      final int _cursorIndexOfOnline = _cursor.getColumnIndexOrThrow("isonline");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfReceivedAvatar = _cursor.getColumnIndexOrThrow("received_avatar");
      final int _cursorIndexOfBlocked = _cursor.getColumnIndexOrThrow("isblocked");
      final int _cursorIndexOfMute = _cursor.getColumnIndexOrThrow("mute");
      final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
      final int _cursorIndexOfBot = _cursor.getColumnIndexOrThrow("is_bot");
      final int _cursorIndexOfBotType = _cursor.getColumnIndexOrThrow("bot_type");
      final int _cursorIndexOfHasOfflineBot = _cursor.getColumnIndexOrThrow("has_offline_bot");
      final int _cursorIndexOfContactState = _cursor.getColumnIndexOrThrow("contact_state");
      final int _cursorIndexOfOwnerPk = _cursor.getColumnIndexOrThrow("owner_pk");
      final int _cursorIndexOfMemberSum = _cursor.getColumnIndexOrThrow("member_sum");
      final int _cursorIndexOfGroupType = _cursor.getColumnIndexOrThrow("group_type");
      final int _cursorIndexOfShareId = _cursor.getColumnIndexOrThrow("share_id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactInfo _item;
        _item = new ContactInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _item.setKey(ToxKeyConverter.make(_cursor.getString(_cursorIndexOfKey)));
        _item.setName(ToxNicknameConverter.make(_cursor.getString(_cursorIndexOfName)));
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _item.setAvatar(_tmpAvatar);
        final boolean _tmpOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnline);
        _tmpOnline = _tmp != 0;
        _item.setOnline(_tmpOnline);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _item.setSignature(_tmpSignature);
        final boolean _tmpReceivedAvatar;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReceivedAvatar);
        _tmpReceivedAvatar = _tmp_1 != 0;
        _item.setReceivedAvatar(_tmpReceivedAvatar);
        final boolean _tmpBlocked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBlocked);
        _tmpBlocked = _tmp_2 != 0;
        _item.setBlocked(_tmpBlocked);
        final boolean _tmpMute;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMute);
        _tmpMute = _tmp_3 != 0;
        _item.setMute(_tmpMute);
        _item.setAlias(ToxNicknameConverter.make(_cursor.getString(_cursorIndexOfAlias)));
        final int _tmpContactType;
        _tmpContactType = _cursor.getInt(_cursorIndexOfContactType);
        _item.setContactType(_tmpContactType);
        final boolean _tmpBot;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfBot);
        _tmpBot = _tmp_4 != 0;
        _item.setBot(_tmpBot);
        final int _tmpBotType;
        _tmpBotType = _cursor.getInt(_cursorIndexOfBotType);
        _item.setBotType(_tmpBotType);
        final boolean _tmpHasOfflineBot;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasOfflineBot);
        _tmpHasOfflineBot = _tmp_5 != 0;
        _item.setHasOfflineBot(_tmpHasOfflineBot);
        final int _tmpContactState;
        _tmpContactState = _cursor.getInt(_cursorIndexOfContactState);
        _item.setContactState(_tmpContactState);
        final String _tmpOwnerPk;
        _tmpOwnerPk = _cursor.getString(_cursorIndexOfOwnerPk);
        _item.setOwnerPk(_tmpOwnerPk);
        final int _tmpMemberSum;
        _tmpMemberSum = _cursor.getInt(_cursorIndexOfMemberSum);
        _item.setMemberSum(_tmpMemberSum);
        final int _tmpGroupType;
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        _item.setGroupType(_tmpGroupType);
        final String _tmpShareId;
        _tmpShareId = _cursor.getString(_cursorIndexOfShareId);
        _item.setShareId(_tmpShareId);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns owner_pk for the row whose tox_key equals id, or null when no row matches or the
  // column is NULL.
  @Override
  public String getOwnerPk(String id) {
    // The parameter named id is matched against tox_key, not against _id.
    final String _sql = "select owner_pk from friend_contacts where tox_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns whether the contact with tox_key pk is online; an unknown or null key gives false.
  @Override
  public boolean isContactOnline(String pk) {
    final String _sql = "select isonline from friend_contacts where tox_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pk);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any nonzero value counts as online, matching how isonline is written as 1 or 0.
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
