/*
 * Declares the queries on friend_conversation, one row per chat keyed by tox_key, which
 * ConversationDao_Impl runs.
 */
package com.client.tok.db.info;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.client.tok.bean.Conversation;

@Dao
public interface ConversationDao {
    /**
     * REPLACE drops any row that clashes on a unique key and writes the new one; the result is the
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Conversation conversation);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(Conversation conversation);

    @Query("select * from friend_conversation where tox_key=:key")
    Conversation getConversation(String key);

    @Query("update friend_conversation set unget_count=:count where tox_key=:key")
    int updateUngetCount(String key, int count);

    /**
     * ifnull turns the NULL sum of an empty table into 0.
     */
    @Query("select ifnull(sum(unget_count),0) from friend_conversation")
    int totalUnreadCount();

    @Query("delete from friend_conversation where tox_key=:key")
    int delByKey(String key);
}
