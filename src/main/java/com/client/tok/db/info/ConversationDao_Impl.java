/*
 * Maps Conversation objects to and from friend_conversation rows with plain SQLite statements in
 * Room's DAO form. The insert and update adapters both fill their first 13 parameters through
 * __bind, and getConversation maps a row back through __read. This keeps column order and key
 * conversion the same on every path: tox keys go out through ToxKeyConverter.parse and come back
 * through ToxKeyConverter.make. Each write runs in its own transaction. Each shared statement or
 * pooled query is released in a finally block when the call ends.
 */
package com.client.tok.db.info;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.client.tok.bean.Conversation;
import com.client.tok.constant.MessageType;
import com.client.tok.db.converter.ToxKeyConverter;

/**
 * Room DAO for the friend_conversation table, in the form of the other *_Impl classes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class ConversationDao_Impl implements ConversationDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement text; bind fills it for each conversation inserted.
  private final EntityInsertionAdapter __insertionAdapterOfConversation;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfConversation;

  // Shared statements are compiled once and reused; each caller acquires one and releases it when
  // done, as updateUngetCount and delByKey do in finally.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUngetCount;

  private final SharedSQLiteStatement __preparedStmtOfDelByKey;

  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversation = new EntityInsertionAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so SQLite picks a fresh _id for a new
        // conversation; a non-zero id replaces the row that already has it.
        return "INSERT OR REPLACE INTO `friend_conversation`(`_id`,`tox_key`,`last_msg_db_id`,`last_msg_id`,`notice_msg_id`,`update_time`,`sender_key`,`sender_name`,`msg_type`,`message`,`unget_count`,`unread_local_count`,`unread_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        __bind(stmt, value);
      }
    };
    this.__updateAdapterOfConversation = new EntityDeletionOrUpdateAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `friend_conversation` SET `_id` = ?,`tox_key` = ?,`last_msg_db_id` = ?,`last_msg_id` = ?,`notice_msg_id` = ?,`update_time` = ?,`sender_key` = ?,`sender_name` = ?,`msg_type` = ?,`message` = ?,`unget_count` = ?,`unread_local_count` = ?,`unread_count` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        __bind(stmt, value);
        // The 13 SET values come from __bind; parameter 14 is the WHERE _id, so the row updated is
        // the one whose id the object carries.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__preparedStmtOfUpdateUngetCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update friend_conversation set unget_count=? where tox_key=?";
      }
    };
    this.__preparedStmtOfDelByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from friend_conversation where tox_key=?";
      }
    };
  }

  // As in Room's own statements, a null string is bound with bindNull rather than passed to
  // bindString.
  private static void __bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Fills parameters 1 to 13 in the column order written in both createQuery strings; a column
  // added or moved has to change those strings and this method together.
  private static void __bind(SupportSQLiteStatement stmt, Conversation value) {
    stmt.bindLong(1, value.getId());
    __bindString(stmt, 2, ToxKeyConverter.parse(value.getKey()));
    stmt.bindLong(3, value.getLastMsgDbId());
    stmt.bindLong(4, value.getLastMsgId());
    stmt.bindLong(5, value.getNoticeMsgId());
    stmt.bindLong(6, value.getUpdateTime());
    __bindString(stmt, 7, ToxKeyConverter.parse(value.getSenderKey()));
    __bindString(stmt, 8, value.getSenderName());
    // msg_type is NOT NULL: a conversation without a preview stores -1.
    stmt.bindLong(9, value.getMsgType() == null ? -1 : value.getMsgType().getType());
    __bindString(stmt, 10, value.getMessage());
    stmt.bindLong(11, value.getUngetCount());
    stmt.bindLong(12, value.getUnreadLocalCount());
    stmt.bindLong(13, value.getUnreadCount());
  }

  // Reads the row the cursor stands on; getColumnIndexOrThrow throws if the query did not return a
  // named column.
  private static Conversation __read(Cursor _cursor) {
    final Conversation _item = new Conversation();
    _item.setId(_cursor.getLong(_cursor.getColumnIndexOrThrow("_id")));
    _item.setKey(ToxKeyConverter.make(_cursor.getString(_cursor.getColumnIndexOrThrow("tox_key"))));
    _item.setLastMsgDbId(_cursor.getLong(_cursor.getColumnIndexOrThrow("last_msg_db_id")));
    _item.setLastMsgId(_cursor.getLong(_cursor.getColumnIndexOrThrow("last_msg_id")));
    _item.setNoticeMsgId(_cursor.getLong(_cursor.getColumnIndexOrThrow("notice_msg_id")));
    _item.setUpdateTime(_cursor.getLong(_cursor.getColumnIndexOrThrow("update_time")));
    _item.setSenderKey(ToxKeyConverter.make(_cursor.getString(_cursor.getColumnIndexOrThrow("sender_key"))));
    _item.setSenderName(_cursor.getString(_cursor.getColumnIndexOrThrow("sender_name")));
    // There is no isNull check here, unlike in MsgDao_Impl, because __bind never writes NULL to
    // msg_type.
    _item.setMsgType(MessageType.valueOf(_cursor.getInt(_cursor.getColumnIndexOrThrow("msg_type"))));
    _item.setMessage(_cursor.getString(_cursor.getColumnIndexOrThrow("message")));
    _item.setUngetCount(_cursor.getInt(_cursor.getColumnIndexOrThrow("unget_count")));
    _item.setUnreadLocalCount(_cursor.getInt(_cursor.getColumnIndexOrThrow("unread_local_count")));
    _item.setUnreadCount(_cursor.getInt(_cursor.getColumnIndexOrThrow("unread_count")));
    return _item;
  }

  // insertAndReturnId gives the row's _id. If it throws, endTransaction runs without
  // setTransactionSuccessful and the insert is rolled back.
  @Override
  public long insert(Conversation conversation) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfConversation.insertAndReturnId(conversation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(Conversation conversation) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the count of rows changed, which is 0 when no row has the object's _id.
      _total += __updateAdapterOfConversation.handle(conversation);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateUngetCount(String key, int count) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUngetCount.acquire();
    __db.beginTransaction();
    try {
      // Parameter 1 is the count and parameter 2 the key, in the order of the SQL text.
      _stmt.bindLong(1, count);
      __bindString(_stmt, 2, key);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so another caller can then reuse the statement.
      __preparedStmtOfUpdateUngetCount.release(_stmt);
    }
  }

  @Override
  public int delByKey(String key) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelByKey.acquire();
    __db.beginTransaction();
    try {
      __bindString(_stmt, 1, key);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelByKey.release(_stmt);
    }
  }

  @Override
  public Conversation getConversation(String key) {
    final String _sql = "select * from friend_conversation where tox_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null key binds NULL, and tox_key=NULL never matches in SQL, so the result is then null.
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Only the first row is read; the result is null when no conversation has this key.
      return _cursor.moveToFirst() ? __read(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int totalUnreadCount() {
    final String _sql = "select ifnull(sum(unget_count),0) from friend_conversation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // ifnull in the SQL already yields 0 for an empty table; the 0 after the colon covers a
      // cursor with no row.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
