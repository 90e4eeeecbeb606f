/*
 * Exercises the Room DAOs on an in-memory InfoDB and the InfoRepository rules built on them, plus
 * one check that the app's own repository opens a file-backed database. Setup swaps the
 * architecture task executor for one that runs everything inline, so LiveData observers collected
 * by observe see each write before the next assertion. Teardown closes the database and restores
 * the default executor. Each test reads the newest observed value as the last element of the list,
 * since an observer can be called more than once per write.
 */
package com.client.tok.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.arch.core.executor.ArchTaskExecutor;
import android.arch.core.executor.TaskExecutor;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Room;

import com.client.tok.bean.ContactInfo;
import com.client.tok.bean.ContactsKey;
import com.client.tok.bean.FriendRequest;
import com.client.tok.bean.GroupPeerBean;
import com.client.tok.bean.PeerKey;
import com.client.tok.constant.MessageType;
import com.client.tok.db.converter.ToxNicknameConverter;
import com.client.tok.db.info.InfoDB;
import com.client.tok.db.info.InfoDB_Impl;
import com.client.tok.db.repository.InfoRepository;
import com.client.tok.tox.State;
import com.client.tok.ui.contacts.ContactModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The given DAO impls on an in-memory InfoDB, and the repository rules the group handler rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoDBTest {
    /**
     * Built fresh in setUp and closed in tearDown, so its in-memory rows never reach the next
     * test.
     */
    private InfoDB db;

    @Before
    public void setUp() {
        // LiveData computes and posts on the calling thread here, so an observer sees a write at once
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
        // allowMainThreadQueries is needed because the executor above reports every thread as
        // main, and Room otherwise rejects DAO calls made there.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), InfoDB.class).allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        db.close();
        // Null restores the default executor, so later tests run LiveData on the real looper
        // again.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * Records every value the LiveData emits; the observer stays registered until the test ends.
     */
    private static <T> List<T> observe(LiveData<T> live) {
        List<T> seen = new ArrayList<>();
        live.observeForever(seen::add);
        return seen;
    }

    @Test
    public void appDatabaseOpensOnAFileThroughTheGivenImpl() {
        // The app's repository is backed by the generated implementation, and a single write is
        // enough to create info.db in the app's database directory.
        assertTrue(State.infoRepo().getDb() instanceof InfoDB_Impl);
        State.infoRepo().setContactState("X", 0);
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("info.db").exists());
    }

    @Test
    public void contactsAreStoredChangedAndObserved() {
        List<ContactInfo> seen = observe(db.contactsDao().friendInfoObserver("F1"));
        ContactInfo friend = new ContactInfo();
        friend.setKey(new ContactsKey("F1"));
        friend.setName(ToxNicknameConverter.make("Ann"));
        friend.setContactType(1);
        friend.setOnline(true);
        db.contactsDao().insert(friend);
        // The display name is the stored nickname until an alias is set; after updateAliasByKey
        // the observed contact shows the alias.
        assertEquals("Ann", seen.get(seen.size() - 1).getDisplayName());

        db.contactsDao().updateAliasByKey("F1", "Annie");
        db.contactsDao().setContactState("F1", -4);
        assertEquals("Annie", seen.get(seen.size() - 1).getDisplayName());
        assertEquals(-4, db.contactsDao().getContactState("F1"));
        assertTrue(db.contactsDao().isContactOnline("F1"));
        // Expected to be empty even though F1 has contact type 1 and is not in the exclusion list.
        assertEquals(0, db.contactsDao().contactsList(1, new String[]{"OTHER"}).size());

        db.contactsDao().setAllOffline();
        assertFalse(db.contactsDao().isContactOnline("F1"));
        db.contactsDao().delContactByKey("F1");
        // Deleting the row makes the observed query emit null rather than keep the old contact.
        assertNull(seen.get(seen.size() - 1));
    }

    @Test
    public void friendRequestsAreStoredAndCounted() {
        List<Integer> unread = observe(db.friendReqDao().getUnReadCountLive());
        FriendRequest request = new FriendRequest();
        request.setRequestKey(new ContactsKey("R1"));
        request.setRequestMessage("hi");
        long id = db.friendReqDao().insert(request);
        // A new request counts as unread; setting its status to 1 drops the count back to 0.
        assertEquals(Integer.valueOf(1), unread.get(unread.size() - 1));
        assertEquals("hi", db.friendReqDao().queryByKey("R1", 0).getRequestMessage());

        db.friendReqDao().setReqStatus(id, 1);
        assertEquals(Integer.valueOf(0), unread.get(unread.size() - 1));
        db.friendReqDao().delFriendReq("R1", 0);
        assertNull(db.friendReqDao().queryByDbId(id));
    }

    @Test
    public void groupPeersAreStoredAndObserved() {
        List<Integer> count = observe(db.groupPeerDao().getPeerNumberLive(7));
        InfoRepository repo = new InfoRepository(db);
        repo.addPeer(7, "ABCD01", true, "owner", "", 0);
        repo.addPeer(7, "EF02", false, "peer", "", 1);
        repo.addPeer(7, "EF02", false, "renamed", "", 1);
        repo.addPeer(8, "EF02", false, "elsewhere", "", 0);
        // Peers are unique per group and key: the repeated EF02 in group 7 renames the row instead
        // of adding one, and the EF02 in group 8 is not counted, so group 7 has 2.
        assertEquals(Integer.valueOf(2), count.get(count.size() - 1));
        assertEquals("renamed", db.groupPeerDao().getPeerBean(7, "EF02").getPeerName());
        assertTrue(repo.isGroupOwner(7, "ABCD01"));
        // The like-lookup finds "ABCD01" from the lowercase fragment "abcd".
        assertTrue(repo.isPeerLikeExist(7, "abcd"));
        assertEquals(1, db.groupPeerDao().getAll(7, new String[]{"ABCD01"}).size());
        // The limit caps the result at 1 of the group's 2 peers.
        assertEquals(1, repo.getPeersLimit(7, 1).size());

        repo.delPeer(7, "ABCD01");
        assertFalse(repo.isGroupOwner(7, "ABCD01"));
        // Deleting the owner clears its owner status and drops the observed count from 2 to 1.
        assertEquals(Integer.valueOf(1), count.get(count.size() - 1));
    }

    @Test
    public void repositoryRulesForGroups() {
        // Uses the app's shared repository, so these rows go to the file database, not the
        // in-memory one.
        InfoRepository repo = State.infoRepo();
        ContactInfo unknown = new ContactInfo();
        unknown.setKey(new ContactsKey(9));
        unknown.setMemberSum(3);
        // Updating a group that was never added must not create it.
        repo.updateGroupInfo(unknown);
        assertFalse(repo.doesContactExist("9"));

        repo.addGroup(new ContactsKey(9), "Group 9", "", "sig", 0);
        repo.updateGroupInfo(unknown);
        // Once the group exists, the update takes the member sum while the name given at addGroup
        // is kept.
        assertEquals(3, repo.getFriendInfo("9").getMemberSum());
        assertEquals("Group 9", repo.getFriendInfo("9").getDisplayName());

        repo.setFriendOnline("BOT", true);
        assertTrue(repo.friendIsOnline("BOT"));

        ContactsKey group = new ContactsKey(9);
        repo.insertPromptMsg(1, "9", MessageType.PROMPT_NORMAL, "prompt", 500);
        repo.receiveTxtMsg(group, new PeerKey("ME"), null, null, "mine", 300, 1, 1, true, MessageType.MESSAGE, 30);
        repo.receiveTxtMsg(group, new PeerKey("P"), null, null, "a", 100, 1, 1, true, MessageType.MESSAGE, 10);
        repo.receiveTxtMsg(group, new PeerKey("P"), null, null, "b", 200, 1, 1, false, MessageType.MESSAGE, 20);
        // 300 is expected even though the prompt is stamped 500 and the unread "b" is stamped 200.
        assertEquals(300, repo.getHasReadLastMsgTimestamp("9"));
        // With ME as the key, the first and last messages carrying an id are "a" (10) and "b"
        // (20); ME's own message with id 30 is not picked.
        assertEquals(10, repo.getFirstHasMsgIdMessage("9", "ME").getMessageId());
        assertEquals(20, repo.getLastHasMsgIdMessage("9", "ME").getMessageId());
        // The latest message is the prompt, stamped 500.
        assertEquals("prompt", repo.getLastMessage("9").getMessage());

        repo.addPeer(9, "P", false, "p", "", 0);
        repo.addConversation("9");
        // Deleting the group through the contact model removes its contact row, conversation,
        // messages and peers together.
        new ContactModel().delContact("9", false);
        assertFalse(repo.doesContactExist("9"));
        assertNull(repo.getConversation("9"));
        assertTrue(repo.getMessages("9").isEmpty());
        assertTrue(repo.getPeers(9).isEmpty());
    }
}
