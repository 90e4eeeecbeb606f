/*
 * Declares the group_peers queries for GroupPeerBean: reads scoped to one group_number, counts,
 * and deletions by group, peer or all rows, on top of the shared BaseDao operations.
 */
package com.client.tok.db.info;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import com.client.tok.bean.GroupPeerBean;
import com.client.tok.db.BaseDao;

import java.util.List;

@Dao
public interface GroupPeerDao extends BaseDao<GroupPeerBean> {
    @Query("select * from group_peers where group_number= :groupNumber")
    List<GroupPeerBean> getAll(long groupNumber);
    /**
     * "limit 0,:limit" reads from offset 0, so it returns at most the first limit peers of the
     * group in SQLite's row order.
     */
    @Query("select * from group_peers where group_number= :groupNumber limit 0,:limit")
    List<GroupPeerBean> getAllLimit(long groupNumber,int limit);

    /**
     * Each entry of filterPks becomes its own placeholder inside NOT IN, so peers whose peer_pk
     * equals any entry are left out.
     */
    @Query("select * from group_peers where group_number= :groupNumber and peer_pk not in (:filterPks)")
    List<GroupPeerBean> getAll(long groupNumber,String[] filterPks);

    @Query("select * from group_peers where group_number=:groupNumber")
    LiveData<List<GroupPeerBean>> getAllObserver(long groupNumber);

    @Query("select * from group_peers where group_number=:groupNumber and peer_pk=:peerPk")
    GroupPeerBean getPeerBean(long groupNumber,String peerPk);

    @Query("select count(*) from group_peers where group_number= :groupNumber")
    LiveData<Integer> getPeerNumberLive(long groupNumber);

    @Query("delete from group_peers where group_number=:groupNumber")
    int delPeersByGroup(long groupNumber);

    @Query("delete from group_peers")
    int delAll();

    @Query("delete  from group_peers where group_number=:groupNumber and peer_pk=:peerPk")
    int delPeer(long groupNumber,String peerPk);

    @Query("select is_owner from group_peers where group_number=:groupNumber and peer_pk=:peerPk")
    boolean isOwner(long groupNumber,String peerPk);


    /**
     * Prefix match: peerPkLike "AB" becomes the pattern "AB%" and counts peers whose key starts
     * with "AB"; any % or _ inside the argument also acts as a wildcard.
     */
    @Query("select count(*) from group_peers where group_number=:groupNumber and peer_pk like :peerPkLike||'%'")
    int getPeerSizeLike(long groupNumber,String peerPkLike);
}
