/*
 * Declares the Room queries on friend_requests, whose rows are found either by their _id or by the
 * pair of tox_key and type.
 */
package com.client.tok.db.info;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import com.client.tok.bean.FriendRequest;
import com.client.tok.db.BaseDao;

import java.util.List;

@Dao
public interface FriendReqDao extends BaseDao<FriendRequest> {
    /**
     * Changes one row by _id; the overload below changes every row that has that key and type.
     */
    @Query("update friend_requests set status=:status where _id=:id")
    int setReqStatus(long id, int status);

    @Query("update friend_requests set status=:status where tox_key=:toxKey and type=:type")
    int setReqStatus(String toxKey, int status, int type);

    @Query("delete from friend_requests where _id=:id")
    int delFriendReq(long id);

    @Query("delete from friend_requests where tox_key=:toxKey and type=:type")
    int delFriendReq(String toxKey, int type);

    @Query("delete from friend_requests")
    int delAll();

    /**
     * Ordered by _id, highest first.
     */
    @Query("select * from friend_requests where type=:type order by _id desc")
    LiveData<List<FriendRequest>> getAllObserver(int type);

    @Query("select * from friend_requests")
    List<FriendRequest> getAll();

    /**
     * The same count as getUnReadCount below, delivered as LiveData that Room refreshes when the
     * table changes.
     */
    @Query("select count(*) from friend_requests where status=0 and type=0")
    LiveData<Integer> getUnReadCountLive();

    @Query("select count(*) from friend_requests where status=0 and type=0")
    int getUnReadCount();

    /**
     * Returns a single request; Room takes the first row if several share the key and type.
     */
    @Query("select * from friend_requests where tox_key=:toxKey and type=:type")
    FriendRequest queryByKey(String toxKey, int type);

    @Query("select * from friend_requests where _id=:id")
    FriendRequest queryByDbId(long id);

    @Query("select * from friend_requests where _id=:id")
    LiveData<FriendRequest> queryByDbIdLive(long id);
}
