/*
 * Runs the MsgDao queries against friend_messages with plain SQLite statements in Room's DAO form.
 * Inserts bind a Message field by field and turn keys into text through ToxKeyConverter.parse.
 * Every select that returns messages goes through __queryList, which binds arguments by position
 * with __acquire and maps each row back with __read and ToxKeyConverter.make. __queryOne takes the
 * first of those results, and __queryLong reads one number with the same binding. The SQL strings
 * match those on MsgDao, with the named parameters turned into ?, so the argument order must
 * follow the order of the ? marks.
 */
package com.client.tok.db.info;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.client.tok.bean.Message;
import com.client.tok.constant.FileKind;
import com.client.tok.constant.MessageType;
import com.client.tok.db.converter.ToxKeyConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the friend_messages table, in the form of the other *_Impl classes, holding the
 * queries that the repository calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class MsgDao_Impl implements MsgDao {
  // MEDIA holds one :fileType, so after this replace the fragment has a single ?, bound right
  // after the key in getPreFileMsg and getDisplayFileMsg.
  private static final String __MEDIA = MEDIA.replace("type=:fileType", "type=?");

  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMessage;

  // Reused across delByKey calls; it is acquired and released in pairs.
  private final SharedSQLiteStatement __preparedStmtOfDelByKey;

  public MsgDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) again turns an _id of 0 into NULL, so SQLite assigns a new id; an id that
        // is set replaces that row.
        return "INSERT OR REPLACE INTO `friend_messages`(`_id`,`message_id`,`tox_key`,`sender_key`,`proxy_key`,`sender_name`,`message`,`display_name`,`sent_status`,`receive_status`,`has_been_read`,`has_played`,`timestamp`,`size`,`type`,`file_kind`,`file_number`,`check_sum`,`error_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMessageId());
        __bindString(stmt, 3, ToxKeyConverter.parse(value.getKey()));
        __bindString(stmt, 4, ToxKeyConverter.parse(value.getSenderKey()));
        __bindString(stmt, 5, value.getProxyKey());
        __bindString(stmt, 6, value.getSenderName());
        __bindString(stmt, 7, value.getMessage());
        __bindString(stmt, 8, value.getDisplayName());
        stmt.bindLong(9, value.getSentStatus());
        stmt.bindLong(10, value.getReceiveStatus());
        // Booleans are stored as 1 or 0; __read turns any non-zero value back into true.
        stmt.bindLong(11, value.isHasBeenRead() ? 1 : 0);
        stmt.bindLong(12, value.isHasPlayed() ? 1 : 0);
        stmt.bindLong(13, value.getTimestamp());
        stmt.bindLong(14, value.getSize());
        // type and file_kind are the nullable columns: an unset enum is stored as NULL.
        if (value.getMsgType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getMsgType().getType());
        }
        if (value.getFileKind() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getFileKind().getKind());
        }
        stmt.bindLong(17, value.getFileNumber());
        __bindString(stmt, 18, value.getCheckSum());
        stmt.bindLong(19, value.getErrorType());
      }
    };
    this.__preparedStmtOfDelByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from friend_messages where tox_key=?";
      }
    };
  }

  private static void __bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Reads the current cursor row. type and file_kind are checked with isNull first, because getInt
  // on a NULL reads 0 and would turn a stored NULL into a value instead of null.
  private static Message __read(Cursor _cursor) {
    final Message _item = new Message();
    _item.setId(_cursor.getLong(_cursor.getColumnIndexOrThrow("_id")));
    _item.setMessageId(_cursor.getLong(_cursor.getColumnIndexOrThrow("message_id")));
    _item.setKey(ToxKeyConverter.make(_cursor.getString(_cursor.getColumnIndexOrThrow("tox_key"))));
    _item.setSenderKey(ToxKeyConverter.make(_cursor.getString(_cursor.getColumnIndexOrThrow("sender_key"))));
    _item.setProxyKey(_cursor.getString(_cursor.getColumnIndexOrThrow("proxy_key")));
    _item.setSenderName(_cursor.getString(_cursor.getColumnIndexOrThrow("sender_name")));
    _item.setMessage(_cursor.getString(_cursor.getColumnIndexOrThrow("message")));
    _item.setDisplayName(_cursor.getString(_cursor.getColumnIndexOrThrow("display_name")));
    _item.setSentStatus(_cursor.getInt(_cursor.getColumnIndexOrThrow("sent_status")));
    _item.setReceiveStatus(_cursor.getInt(_cursor.getColumnIndexOrThrow("receive_status")));
    _item.setHasBeenRead(_cursor.getInt(_cursor.getColumnIndexOrThrow("has_been_read")) != 0);
    _item.setHasPlayed(_cursor.getInt(_cursor.getColumnIndexOrThrow("has_played")) != 0);
    _item.setTimestamp(_cursor.getLong(_cursor.getColumnIndexOrThrow("timestamp")));
    _item.setSize(_cursor.getLong(_cursor.getColumnIndexOrThrow("size")));
    final int _typeIndex = _cursor.getColumnIndexOrThrow("type");
    _item.setMsgType(_cursor.isNull(_typeIndex) ? null : MessageType.valueOf(_cursor.getInt(_typeIndex)));
    final int _kindIndex = _cursor.getColumnIndexOrThrow("file_kind");
    _item.setFileKind(_cursor.isNull(_kindIndex) ? null : FileKind.valueOf(_cursor.getInt(_kindIndex)));
    _item.setFileNumber(_cursor.getInt(_cursor.getColumnIndexOrThrow("file_number")));
    _item.setCheckSum(_cursor.getString(_cursor.getColumnIndexOrThrow("check_sum")));
    _item.setErrorType(_cursor.getInt(_cursor.getColumnIndexOrThrow("error_type")));
    return _item;
  }

  /**
   * Binds each argument in order: a String as text (null as NULL), a number as a long.
   */
  private static RoomSQLiteQuery __acquire(String _sql, Object... args) {
    // The query is sized to the argument count, so that count has to equal the number of ? marks.
    // An argument that is neither null, a String nor a Number fails the cast. Example: ("k", 7L)
    // binds "k" to 1 and 7 to 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    for (int _i = 0; _i < args.length; _i++) {
      if (args[_i] == null) {
        _statement.bindNull(_i + 1);
      } else if (args[_i] instanceof String) {
        _statement.bindString(_i + 1, (String) args[_i]);
      } else {
        _statement.bindLong(_i + 1, ((Number) args[_i]).longValue());
      }
    }
    return _statement;
  }

  private List<Message> __queryList(String _sql, Object... args) {
    final RoomSQLiteQuery _statement = __acquire(_sql, args);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getCount sizes the list up front, so adding the rows does not grow it.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__read(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every returned row and keeps the first; each caller's SQL ends in limit 1, so at most
  // one row is mapped.
  private Message __queryOne(String _sql, Object... args) {
    final List<Message> _list = __queryList(_sql, args);
    return _list.isEmpty() ? null : _list.get(0);
  }

  // Reads column 0 of the first row, or 0 when no row comes back; the count and ifnull(max)
  // queries return one row even for an empty chat.
  private long __queryLong(String _sql, Object... args) {
    final RoomSQLiteQuery _statement = __acquire(_sql, args);
    final Cursor _cursor = __db.query(_statement);
    try {
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(Message message) {
    // The insert and its commit happen together; a failure rolls it back through endTransaction.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMessage.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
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
  public int msgCount(String key, long msgId) {
    // count(*) arrives as a long and is narrowed to int for the interface.
    return (int) __queryLong("select count(*) from friend_messages where tox_key=? and message_id=?", key, msgId);
  }

  @Override
  public Message getMsg(String key, long msgId) {
    return __queryOne("select * from friend_messages where tox_key=? and message_id=? limit 1", key, msgId);
  }

  @Override
  public Message getLastMessage(String key) {
    return __queryOne("select * from friend_messages where tox_key=? order by timestamp desc,_id desc limit 1", key);
  }

  @Override
  public Message getFirstHasMsgIdMessage(String key, String userKey) {
    // A null userKey binds NULL, and sender_key!=NULL matches no row, so the result is then null.
    return __queryOne("select * from friend_messages where tox_key=? and message_id>0 and sender_key!=? order by message_id asc limit 1", key, userKey);
  }

  @Override
  public Message getLastHasMsgIdMessage(String key, String userKey) {
    return __queryOne("select * from friend_messages where tox_key=? and message_id>0 and sender_key!=? order by message_id desc limit 1", key, userKey);
  }

  @Override
  public long getHasReadLastMsgTimestamp(String key) {
    return __queryLong("select ifnull(max(timestamp),0) from friend_messages where tox_key=? and has_been_read=1 and sender_key is not null", key);
  }

  @Override
  public Message getPreFileMsg(String key, int fileType, long before, int pageSize) {
    // Arguments follow the ? marks: key, the file type inside __MEDIA, before, then pageSize. The
    // inner select keeps the pageSize newest media before the time, and the outer one takes the
    // oldest of them. With media at 10, 20, 30, 40 and 50, before 45 and pageSize 3, the inner
    // rows are 40, 30 and 20, and the result is the message at 20.
    return __queryOne("select * from (select * from friend_messages where tox_key=? and " + __MEDIA
        + " and timestamp<? order by timestamp desc limit ?) order by timestamp asc limit 1", key, fileType, before, pageSize);
  }

  @Override
  public List<Message> getDisplayFileMsg(String key, int fileType, long start, long end, int limit) {
    // Arguments go in ? order: key, file type, start, end, limit; both time bounds are inclusive.
    return __queryList("select * from friend_messages where tox_key=? and " + __MEDIA
        + " and timestamp>=? and timestamp<=? order by timestamp asc limit ?", key, fileType, start, end, limit);
  }

  @Override
  public List<Message> getMessages(String key) {
    // Every message of the chat, oldest first, with no limit.
    return __queryList("select * from friend_messages where tox_key=? order by timestamp asc", key);
  }
}
