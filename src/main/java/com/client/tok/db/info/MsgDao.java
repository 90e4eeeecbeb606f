/*
 * Declares the queries on friend_messages, one row per message of a chat keyed by tox_key, which
 * MsgDao_Impl runs with the same SQL. MEDIA is a shared WHERE fragment that the media queries
 * splice in, and it takes the file type as :fileType. LIKE in SQLite ignores ASCII case, so a name
 * such as clip.MP4 matches too.
 */
package com.client.tok.db.info;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.client.tok.bean.Message;

import java.util.List;

@Dao
public interface MsgDao {
    /**
     * The file messages that are images or videos, by the shown file name.
     */
    String MEDIA = "type=:fileType and (display_name like '%.jpg' or display_name like '%.jpeg'"
            + " or display_name like '%.png' or display_name like '%.gif' or display_name like '%.webp'"
            + " or display_name like '%.bmp' or display_name like '%.mp4' or display_name like '%.3gp'"
            + " or display_name like '%.mov' or display_name like '%.mkv')";

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Message message);

    /**
     * Counts rows with this key and message id; InfoRepository.msgExist treats any count above 0
     * as present.
     */
    @Query("select count(*) from friend_messages where tox_key=:key and message_id=:msgId")
    int msgCount(String key, long msgId);

    @Query("select * from friend_messages where tox_key=:key and message_id=:msgId limit 1")
    Message getMsg(String key, long msgId);

    /**
     * Rows with the same timestamp are ordered by _id, so the one with the highest _id comes back.
     */
    @Query("select * from friend_messages where tox_key=:key order by timestamp desc,_id desc limit 1")
    Message getLastMessage(String key);

    /**
     * sender_key!=:userKey also drops rows whose sender_key is NULL, since a comparison with NULL
     * is never true.
     */
    @Query("select * from friend_messages where tox_key=:key and message_id>0 and sender_key!=:userKey order by message_id asc limit 1")
    Message getFirstHasMsgIdMessage(String key, String userKey);

    @Query("select * from friend_messages where tox_key=:key and message_id>0 and sender_key!=:userKey order by message_id desc limit 1")
    Message getLastHasMsgIdMessage(String key, String userKey);

    /**
     * ifnull gives 0 when the chat has no read message with a sender.
     */
    @Query("select ifnull(max(timestamp),0) from friend_messages where tox_key=:key and has_been_read=1 and sender_key is not null")
    long getHasReadLastMsgTimestamp(String key);

    /**
     * The oldest of the newest pageSize media messages sent before the given time.
     */
    @Query("select * from (select * from friend_messages where tox_key=:key and " + MEDIA
            + " and timestamp<:before order by timestamp desc limit :pageSize) order by timestamp asc limit 1")
    Message getPreFileMsg(String key, int fileType, long before, int pageSize);

    /**
     * Both time bounds are inclusive, so a message at exactly start or end is kept.
     */
    @Query("select * from friend_messages where tox_key=:key and " + MEDIA
            + " and timestamp>=:start and timestamp<=:end order by timestamp asc limit :limit")
    List<Message> getDisplayFileMsg(String key, int fileType, long start, long end, int limit);

    @Query("select * from friend_messages where tox_key=:key order by timestamp asc")
    List<Message> getMessages(String key);

    @Query("delete from friend_messages where tox_key=:key")
    int delByKey(String key);
}
