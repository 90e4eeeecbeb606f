/*
 * Declares the Room queries over the friend_contacts table, where each row is a friend or a group
 * keyed by tox_key and told apart by contact_type. Writes return the number of rows they changed.
 * Reads come either as plain values for one-off calls or as LiveData, which Room runs again when
 * the table changes.
 */
package com.client.tok.db.info;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import com.client.tok.bean.ContactInfo;
import com.client.tok.db.BaseDao;

import java.util.List;

@Dao
public interface ContactsDao extends BaseDao<ContactInfo> {
    /**
     * Clears both the online and has_offline_bot flags on every row in one statement, not per
     * contact.
     */
    @Query("update friend_contacts set isonline=0,has_offline_bot=0")
    int setAllOffline();

    @Query("update friend_contacts set contact_state=:state where tox_key=:pk")
    int setContactState(String pk, int state);

    @Query("delete from friend_contacts where tox_key=:pk")
    int delContactByKey(String pk);

    /**
     * Sets the flag on every row, friends and groups alike; getUnsendAvatarFriendList reads it
     * back for online friends.
     */
    @Query("update friend_contacts set received_avatar=:avatar")
    int setAllFriendReceivedAvatar(boolean avatar);

    @Query("delete from friend_contacts")
    int delAll();

    @Query("update friend_contacts set alias=:alias where tox_key=:pk")
    int updateAliasByKey(String pk, String alias);

    @Query("update friend_contacts set mute=:mute where tox_key=:pk")
    int setContactMute(String pk, boolean mute);

    @Query("select * from friend_contacts")
    LiveData<List<ContactInfo>> getAllObserver();

    @Query("select * from friend_contacts")
    List<ContactInfo> getAll();

    @Query("select * from friend_contacts where contact_type=:type")
    LiveData<List<ContactInfo>> contactsListObserver(int type);

    /**
     * Leaves out the listed keys and any row whose contact_state is -4; contactsList below runs
     * the same filter without LiveData.
     */
    @Query("select * from friend_contacts where contact_type=:type and tox_key not in (:pks) and contact_state!=-4")
    LiveData<List<ContactInfo>> contactsListObserver(int type, String[] pks);

    @Query("select * from friend_contacts where contact_type=:type and tox_key not in (:pks) and contact_state!=-4")
    List<ContactInfo> contactsList(int type, String[] pks);

    /**
     * Unlike the two queries above, keeps rows of every contact_state.
     */
    @Query("select * from friend_contacts where contact_type=:type and tox_key  in (:pks)")
    List<ContactInfo> contactsListInPks(int type, String[] pks);

    @Query("select * from friend_contacts where tox_key=:pk")
    LiveData<ContactInfo> friendInfoObserver(String pk);

    @Query("select * from friend_contacts where tox_key in(:pks)")
    LiveData<List<ContactInfo>> friendInfoObserver(String[] pks);

    @Query("select * from friend_contacts where tox_key=:pk")
    ContactInfo contactsInfo(String pk);

    @Query("select alias from friend_contacts where tox_key=:pk")
    String queryAlias(String pk);

    /**
     * contact_type 2 is the value InfoRepository.CONTACT_TYPE_GROUP holds.
     */
    @Query("select * from friend_contacts where contact_type=2")
    List<ContactInfo> groupList();

    @Query("select tox_key from friend_contacts where isonline=1")
    LiveData<List<String>> queryOnlineContacts();

    @Query("select count(*) from friend_contacts where tox_key=:key")
    int countByKey(String key);

    /**
     * Room returns 0 for a primitive int when no row matches, so a missing key reads the same as
     * state 0.
     */
    @Query("select contact_state from friend_contacts where tox_key=:key")
    int getContactState(String key);

    /**
     * Online friends (contact_type 1) whose received_avatar is still 0.
     */
    @Query("select * from friend_contacts where contact_type=1 and isonline==1 and received_avatar==0")
    List<ContactInfo> getUnsendAvatarFriendList();

    @Query("select owner_pk from friend_contacts where tox_key=:id")
    String getOwnerPk(String id);

    /**
     * In the same way, a key with no row reads as false.
     */
    @Query("select isonline from friend_contacts where tox_key=:pk")
    boolean isContactOnline(String pk);
}
