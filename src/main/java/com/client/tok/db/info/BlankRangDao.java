/*
 * Declares the reads and writes on blank_rang, keyed by chat key text and message ids.
 * BlankRangDao_Impl carries them out. insert and update replace a row on conflict. The two deletes
 * and updateRangEndMsgId return the count of rows touched. Two lookups match an exact start or end
 * id, and getRangByMsgId matches a range.
 */
package com.client.tok.db.info;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.client.tok.bean.BlankRang;

import java.util.List;

@Dao
public interface BlankRangDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(BlankRang rang);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(BlankRang rang);

    @Query("delete from blank_rang where _id=:id")
    int delById(long id);

    @Query("delete from blank_rang where tox_key=:key and start_msg_id=:startMsgId and end_msg_id=:endMsgId")
    int delByStartEndMsgId(String key, long startMsgId, long endMsgId);

    /**
     * The ranges lying wholly between the two ids.
     */
    @Query("select * from blank_rang where tox_key=:key and start_msg_id>=:preMsgId and end_msg_id<=:nextMsgId")
    List<BlankRang> getRangByMsgId(String key, long preMsgId, long nextMsgId);

    @Query("select * from blank_rang where tox_key=:key and start_msg_id=:startMsgId")
    List<BlankRang> getRangByStartMsgId(String key, long startMsgId);

    @Query("select * from blank_rang where tox_key=:key and end_msg_id=:endMsgId")
    List<BlankRang> getRangByEndMsgId(String key, long endMsgId);

    /**
     * Moves every range of the key that ends at oldEndMsgId to end at endMsgId instead. For
     * example, old 500 and new 480 turns a range 400 to 500 into 400 to 480.
     */
    @Query("update blank_rang set end_msg_id=:endMsgId,end_time=:endTime where tox_key=:key and end_msg_id=:oldEndMsgId")
    int updateRangEndMsgId(String key, long endMsgId, long oldEndMsgId, long endTime);
}
