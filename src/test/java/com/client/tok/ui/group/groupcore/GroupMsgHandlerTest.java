/*
 * Feeds each group command family as encoded protobuf bytes through GroupBot.send. It then checks
 * the effects in the repository from State.infoRepo(): contacts, conversations, messages, peers
 * and blank ranges. It also checks the GroupEvents published on RxBus and the reply requests
 * GroupBot recorded. setUp subscribes before each test and tearDown disposes the subscription, so
 * events holds only the current test's events, and lastEvent reads them newest first. Most tests
 * begin with joinSelf, which stores the group with its self peer, before sending the notice under
 * test.
 */
package com.client.tok.ui.group.groupcore;

import static com.client.tok.GroupBot.selfPk;
import static com.client.tok.GroupBot.send;
import static com.client.tok.GroupBot.utf8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import com.client.tok.GroupBot;
import com.client.tok.bean.BlankRang;
import com.client.tok.bean.ContactInfo;
import com.client.tok.bean.Message;
import com.client.tok.constant.MessageType;
import com.client.tok.db.repository.InfoRepository;
import com.client.tok.db.repository.UserRepository;
import com.client.tok.msgmanager.receiver.ReceiverManager;
import com.client.tok.rx.RxBus;
import com.client.tok.rx.event.GroupEvent;
import com.client.tok.tox.State;
import com.google.protobuf.ByteString;

import im.tox.proto.Group.GroupAcceptJoinInfo;
import im.tox.proto.Group.GroupAcceptJoinRequest;
import im.tox.proto.Group.GroupAcceptJoinRes;
import im.tox.proto.Group.GroupCreateRes;
import im.tox.proto.Group.GroupDismissNotice;
import im.tox.proto.Group.GroupErrorNotice;
import im.tox.proto.Group.GroupInfoReq;
import im.tox.proto.Group.GroupInfoRes;
import im.tox.proto.Group.GroupInviteNotice;
import im.tox.proto.Group.GroupInviteReq;
import im.tox.proto.Group.GroupKickoutNotice;
import im.tox.proto.Group.GroupLeaveNotice;
import im.tox.proto.Group.GroupMessagePullNewRes;
import im.tox.proto.Group.GroupMessageRead;
import im.tox.proto.Group.GroupMessageReadNotice;
import im.tox.proto.Group.GroupPeer;
import im.tox.proto.Group.GroupPeerListNewRes;
import im.tox.proto.Group.GroupPeerListRes;
import im.tox.proto.Group.GroupRealMsg;
import im.tox.proto.Group.GroupSetTitleNotice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Each command family, delivered as the bot's bytes through the tox callback listener.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupMsgHandlerTest {
    /**
     * KEY, the decimal string of GROUP, is the contact and chat key the repository uses for this
     * group.
     */
    private static final long GROUP = 501;
    private static final String KEY = String.valueOf(GROUP);
    /**
     * The peer keys are even-length hex, so they can be sent as UTF-8 text or, through raw, as
     * bytes. The peer-list test expects them back as the same hex strings.
     */
    private static final String PEER_A = "A1A1A1A1";
    private static final String PEER_B = "B2B2B2B2";

    private final List<GroupEvent> events = new ArrayList<>();
    private Disposable disposable;
    private InfoRepository repo;

    @Before
    public void setUp() {
        repo = State.infoRepo();
        // Every GroupEvent posted while the test runs is appended to events in arrival order.
        disposable = RxBus.listen(GroupEvent.class).subscribe(events::add);
    }

    @After
    public void tearDown() {
        // Disposing stops this test's list from collecting events posted by later tests.
        disposable.dispose();
    }

    /**
     * Returns the newest event with the given command, or null. A test that calls a method on the
     * result then fails with a NullPointerException if nothing was published.
     */
    private GroupEvent lastEvent(GroupCmd cmd) {
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i).getCmd() == cmd) {
                return events.get(i);
            }
        }
        return null;
    }

    /**
     * Message bodies stored under the key, in the order getMessages returns them, for contains
     * checks on prompts.
     */
    private List<String> texts(String key) {
        List<String> texts = new ArrayList<>();
        for (Message message : repo.getMessages(key)) {
            texts.add(message.getMessage());
        }
        return texts;
    }

    /**
     * Self is both inviter and invitee, which the membership test shows stores the group with
     * state 0 and one peer.
     */
    private void joinSelf() {
        send(GroupCmd.TOX_GROUP_INVITE_NOTICE, GroupInviteNotice.newBuilder().setGroupId(GROUP)
                .setInviterPk(utf8(selfPk())).setInviteePk(utf8(selfPk())).setInviteeName(utf8("me")).build());
    }

    /**
     * Every two hex characters become one byte, so "A1A1A1A1" gives four bytes of 0xA1. An odd
     * trailing character is dropped by the halving, and a non-hex pair throws
     * NumberFormatException.
     */
    private static ByteString raw(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return ByteString.copyFrom(bytes);
    }

    @Test
    public void createResponseStoresGroupAndInvitesChosenPeers() throws Exception {
        // The peers chosen before creation; the create response must invite them and then clear
        // this list to null.
        GroupTempData.createGroupMemberList = new ArrayList<>(Arrays.asList(PEER_A));
        // A success code stores the group with state 0 and a conversation. The first message is an
        // official notice, and an invite request goes out for PEER_A.
        send(GroupCmd.TOX_GROUP_CREATE_RES, GroupCreateRes.newBuilder().setCode(BaseHandler.SUCCESS)
                .setGroupId(GROUP).setGroupName(utf8("Hikers")).build());

        ContactInfo group = repo.getFriendInfo(KEY);
        assertEquals("Hikers", group.getDisplayName());
        assertEquals(0, group.getContactState());
        assertNotNull(repo.getConversation(KEY));
        assertEquals(MessageType.OFFICIAL_NOTICE, repo.getMessages(KEY).get(0).getMsgType());
        assertTrue(lastEvent(GroupCmd.TOX_GROUP_CREATE_RES).isSuccess());
        assertEquals(PEER_A, GroupInviteReq.parseFrom(GroupBot.lastRequest(GroupCmd.TOX_GROUP_INVITE_REQ)).getInviteePk().toStringUtf8());
        assertNull(GroupTempData.createGroupMemberList);

        // A failing code publishes an unsuccessful event and stores no contact for that id.
        send(GroupCmd.TOX_GROUP_CREATE_RES, GroupCreateRes.newBuilder().setCode(1).setGroupId(GROUP + 1).build());
        assertFalse(lastEvent(GroupCmd.TOX_GROUP_CREATE_RES).isSuccess());
        assertFalse(repo.doesContactExist(String.valueOf(GROUP + 1)));
    }

    @Test
    public void membershipNoticesChangePromptsStatesAndPeers() {
        joinSelf();
        assertEquals(0, repo.getContactState(KEY));
        assertTrue(lastEvent(GroupCmd.TOX_GROUP_INVITE_NOTICE).isSuccess());
        assertTrue(texts(KEY).contains("You joined the group"));
        assertEquals(1, repo.getPeers(GROUP).size());

        send(GroupCmd.TOX_GROUP_INVITE_NOTICE, GroupInviteNotice.newBuilder().setGroupId(GROUP)
                .setInviterPk(utf8(selfPk())).setInviteePk(utf8(PEER_A)).setInviteeName(utf8("Ann")).build());
        assertTrue(texts(KEY).contains("You invited Ann to the group"));
        ContactInfo group = repo.getFriendInfo(KEY);
        // The member count is set to 2 by hand, so the leave below can be seen bringing it to 1.
        group.setMemberSum(2);
        repo.updateGroupInfo(group);

        // Another peer leaving adds a prompt, removes that peer and lowers the count. The event's
        // isOwner flag is false here and true below when self is kicked.
        send(GroupCmd.TOX_GROUP_LEAVE_NOTICE, GroupLeaveNotice.newBuilder().setGroupId(GROUP)
                .setPeerPk(utf8(PEER_A)).setPeerName(utf8("Ann")).build());
        assertTrue(texts(KEY).contains("Ann left the group"));
        assertEquals(1, repo.getPeers(GROUP).size());
        assertEquals(1, repo.getFriendInfo(KEY).getMemberSum());
        assertFalse(lastEvent(GroupCmd.TOX_GROUP_LEAVE_NOTICE).isOwner());

        // A nonzero code on an invite notice yields an error message naming the invitee.
        send(GroupCmd.TOX_GROUP_INVITE_NOTICE, GroupInviteNotice.newBuilder().setGroupId(GROUP).setCode(7)
                .setInviterPk(utf8(selfPk())).setInviteePk(utf8(PEER_B)).setInviteeName(utf8("Bob")).build());
        assertEquals("Inviting Bob failed", lastEvent(GroupCmd.TOX_GROUP_INVITE_NOTICE).getErrorMsg());

        // Self being kicked sets state -3. A dismissal then sets -2 but keeps the contact; only
        // self leaving deletes the contact, its messages and its peers.
        send(GroupCmd.TOX_GROUP_KICKOUT_NOTICE, GroupKickoutNotice.newBuilder().setGroupId(GROUP)
                .setPeerPk(utf8(selfPk())).build());
        assertEquals(-3, repo.getContactState(KEY));
        assertTrue(lastEvent(GroupCmd.TOX_GROUP_KICKOUT_NOTICE).isOwner());

        send(GroupCmd.TOX_GROUP_DISMISS_NOTICE, GroupDismissNotice.newBuilder().setGroupId(GROUP).build());
        assertEquals(-2, repo.getContactState(KEY));
        assertEquals("The group was dismissed", lastEvent(GroupCmd.TOX_GROUP_DISMISS_NOTICE).getErrorMsg());
        assertTrue(repo.doesContactExist(KEY));

        // leaving yourself removes the group with its chat
        send(GroupCmd.TOX_GROUP_LEAVE_NOTICE, GroupLeaveNotice.newBuilder().setGroupId(GROUP)
                .setPeerPk(utf8(selfPk())).build());
        assertFalse(repo.doesContactExist(KEY));
        assertTrue(repo.getMessages(KEY).isEmpty());
        assertTrue(repo.getPeers(GROUP).isEmpty());
    }

    @Test
    public void peerListsReplacePeersAndPagesArePublished() {
        joinSelf();
        // A peer stored beforehand, which the full list below must replace.
        repo.addPeer(GROUP, "OLD", false, "old", "", 0);
        // PEER_A is an online friend with alias "Annie", and the stored peer name takes the alias
        // over the packet's "Ann".
        repo.setFriendOnline(PEER_A, true);
        repo.updateAlias(PEER_A, "Annie");
        // Cleared, so the avatar-change check only sees events caused by the peer list.
        events.clear();

        // Keys arrive as raw bytes. The owner key is PEER_B, so B is recorded as owner and A is
        // not.
        send(GroupCmd.TOX_GROUP_GET_PEER_LIST_RES, GroupPeerListRes.newBuilder().setGroupId(GROUP).setOwnerPk(raw(PEER_B))
                .addGroupPeer(GroupPeer.newBuilder().setPeerPk(raw(PEER_A)).setPeerName(utf8("Ann")).build())
                .addGroupPeer(GroupPeer.newBuilder().setPeerPk(raw(PEER_B)).setPeerName(utf8("Bob")).setConfirmFlag(1).build())
                .build());
        assertEquals(2, repo.getPeers(GROUP).size());
        assertTrue(repo.isGroupOwner(GROUP, PEER_B));
        assertFalse(repo.isGroupOwner(GROUP, PEER_A));
        assertEquals("Annie", repo.getPeers(GROUP).get(0).getPeerName());
        assertTrue(lastEvent(GroupCmd.TOX_GROUP_AVATAR_CHANGE).isAvatarChange());

        // A list with no peers leaves the stored peers untouched.
        send(GroupCmd.TOX_GROUP_GET_PEER_LIST_RES, GroupPeerListRes.newBuilder().setGroupId(GROUP).build());
        assertEquals(2, repo.getPeers(GROUP).size());

        // A page response is published as an event, with peer keys decoded back to hex and hasMore
        // true for this one-entry page.
        send(GroupCmd.TOX_GROUP_PEER_LIST_PAGE_RES, GroupPeerListNewRes.newBuilder().setGroupId(GROUP)
                .addGroupPeer(GroupPeer.newBuilder().setPeerPk(raw(PEER_A)).setPeerName(utf8("Ann")).build()).build());
        GroupEvent page = lastEvent(GroupCmd.TOX_GROUP_PEER_LIST_PAGE_RES);
        assertTrue(page.isHasMore());
        assertEquals(PEER_A, page.getPeerList().get(0).getPeerPk());
    }

    @Test
    public void infoTitleAndErrorNotices() throws Exception {
        // Info for a group not yet stored is only published, not saved.
        send(GroupCmd.TOX_GROUP_INFO_RES, GroupInfoRes.newBuilder().setGroupId(GROUP).setGroupName(utf8("Far")).build());
        assertEquals("Far", lastEvent(GroupCmd.TOX_GROUP_INFO_RES).getGroupInfo().getDisplayName());
        assertFalse("info alone does not store a group", repo.doesContactExist(KEY));

        joinSelf();
        // Once the group exists, info updates member count, type, signature (from the remark) and
        // mute (from status 1).
        send(GroupCmd.TOX_GROUP_INFO_RES, GroupInfoRes.newBuilder().setGroupId(GROUP).setGroupName(utf8("Hikers"))
                .setMembersNum(12).setType(1).setShareId(utf8(KEY)).setRemark(utf8("walks")).setStatus(1).build());
        ContactInfo group = repo.getFriendInfo(KEY);
        assertEquals(12, group.getMemberSum());
        assertEquals(1, group.getGroupType());
        assertEquals("walks", group.getSignature());
        assertTrue(group.isMute());

        send(GroupCmd.TOX_GROUP_TITLE_SET_NOTICE, GroupSetTitleNotice.newBuilder().setGroupId(GROUP).setGroupName(utf8("Climbers")).build());
        assertEquals("Climbers", repo.getFriendInfo(KEY).getDisplayName());
        assertTrue(texts(KEY).contains("The group name was changed to Climbers"));

        // Error code 3 marks the group -2 with a "does not exist" message. Code 99, and a notice
        // with no group id, publish nothing.
        send(GroupCmd.TOX_GROUP_ERROR_NOTICE, GroupErrorNotice.newBuilder().setGroupId(GROUP).setCode(3).build());
        assertEquals(-2, repo.getContactState(KEY));
        assertEquals("This group does not exist", lastEvent(GroupCmd.TOX_GROUP_ERROR_NOTICE).getErrorMsg());
        events.clear();
        send(GroupCmd.TOX_GROUP_ERROR_NOTICE, GroupErrorNotice.newBuilder().setGroupId(GROUP).setCode(99).build());
        send(GroupCmd.TOX_GROUP_ERROR_NOTICE, GroupErrorNotice.newBuilder().setCode(1).build());
        assertTrue(events.isEmpty());
    }

    /**
     * A text message with the given id and time, whose sender name is "name " plus the key.
     */
    private static GroupRealMsg text(long msgId, long time, String from, String text) {
        return GroupRealMsg.newBuilder().setGroupId(GROUP).setMsgId(msgId).setCreateTime(time)
                .setFrPk(utf8(from)).setFrName(utf8("name " + from)).setMsgType(BaseHandler.MSG_TXT).setMsg(utf8(text)).build();
    }

    @Test
    public void messagePullStoresMessagesOnceAndKeepsCounts() {
        joinSelf();
        GroupRealMsg file = GroupRealMsg.newBuilder().setGroupId(GROUP).setMsgId(12).setCreateTime(1200)
                .setFrPk(utf8(PEER_A)).setMsgType(BaseHandler.MSG_FILE).setFileDisplayName(utf8("a.jpg")).setFileSize(42).build();
        // Ids 11 to 13 in direction 0, leftCount 4 and end 1. Message 13 comes from self.
        GroupMessagePullNewRes page = GroupMessagePullNewRes.newBuilder().setGroupId(GROUP)
                .addMsg(text(11, 1100, PEER_A, "hello")).addMsg(file).addMsg(text(13, 1300, selfPk(), "mine"))
                .setDirection(0).setTail(1).setLeftCount(4).setEnd(1).build();
        // A pending request for this group is registered, and handling the response must clear it.
        ReqCache.addReq(GROUP, 0, 0, 0, true);
        // Delivered twice to show that duplicates are stored once.
        send(GroupCmd.TOX_GROUP_MESSAGE_PULL_NEW_RES, page);
        send(GroupCmd.TOX_GROUP_MESSAGE_PULL_NEW_RES, page);

        assertTrue(repo.msgExist(KEY, 11));
        assertFalse("own messages are not stored again", repo.msgExist(KEY, 13));
        Message stored = repo.getMsg(KEY, 12);
        assertEquals("a.jpg", stored.getDisplayName());
        // The file is stored unread and queued exactly once in ReceiverManager's waiting files.
        assertFalse(stored.isHasBeenRead());
        assertEquals(1, ReceiverManager.getInstance().getWaitingFiles().stream().filter(id -> id == stored.getId()).count());
        // Messages with a sender key: 11 and 12, each once despite the second delivery. The unread
        // count equals the page's leftCount, 4.
        assertEquals(2, repo.getMessages(KEY).stream().filter(m -> m.getSenderKey() != null).count());
        assertEquals(4, repo.getConversation(KEY).getUngetCount());
        assertFalse(ReqCache.hasReq(GROUP, 0, 0, 0, true));

        // history pulled upward is stored as read
        send(GroupCmd.TOX_GROUP_MESSAGE_PULL_NEW_RES, GroupMessagePullNewRes.newBuilder().setGroupId(GROUP)
                .addMsg(text(5, 500, PEER_A, "old")).setDirection(1).setLeftCount(3).build());
        assertTrue(repo.getMsg(KEY, 5).isHasBeenRead());

        // an empty page removes its blank range
        repo.insertRang(new BlankRang(KEY, 0, 0, 20, 30, 0, 0));
        send(GroupCmd.TOX_GROUP_MESSAGE_PULL_NEW_RES, GroupMessagePullNewRes.newBuilder().setGroupId(GROUP)
                .setStartMsgId(20).setEndMsgId(30).setLeftCount(0).build());
        assertTrue(repo.getRangByEndMsgId(KEY, 30).isEmpty());
        assertEquals(0, repo.getConversation(KEY).getUngetCount());
    }

    @Test
    public void pulledBatchFillsBlankRanges() {
        joinSelf();
        // A blank range from 50 to 200. Message 51 links to 50 by prevMsgId, so the batch 51 and
        // 80 leaves the range as 80 to 200.
        repo.insertRang(new BlankRang(KEY, 0, 0, 50, 200, 0, 0));
        send(GroupCmd.TOX_GROUP_MESSAGE_PULL_NEW_RES, GroupMessagePullNewRes.newBuilder().setGroupId(GROUP)
                .addMsg(text(51, 5100, PEER_A, "a").toBuilder().setPrevMsgId(50).build())
                .addMsg(text(80, 8000, PEER_A, "b")).setDirection(0).setLeftCount(1).build());
        List<BlankRang> left = repo.getRangByEndMsgId(KEY, 200);
        assertEquals(80, left.get(0).getStartMsgId());

        // Message 81 links to 80 and message 199 links to 200 by nextMsgId, which closes the rest
        // of the range.
        send(GroupCmd.TOX_GROUP_MESSAGE_PULL_NEW_RES, GroupMessagePullNewRes.newBuilder().setGroupId(GROUP)
                .addMsg(text(81, 8100, PEER_A, "c").toBuilder().setPrevMsgId(80).build())
                .addMsg(text(199, 19900, PEER_A, "d").toBuilder().setNextMsgId(200).build())
                .setDirection(0).setLeftCount(0).build());
        assertTrue(repo.getRangByEndMsgId(KEY, 200).isEmpty());
    }

    /**
     * One read entry with leftCount 6, whose last message has create time msgId * 100.
     */
    private static GroupMessageReadNotice readNotice(long msgId, String text) {
        return GroupMessageReadNotice.newBuilder().addMsgsRead(GroupMessageRead.newBuilder().setGroupId(GROUP)
                .setLatestMsgId(msgId).setLeftCount(6).setLastMsg(text(msgId, msgId * 100, PEER_A, text)).build()).build();
    }

    @Test
    public void readNoticeCreatesGroupUpdatesPreviewAndNotifies() throws Exception {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // A notice for an unknown group stores it, sends an info request and sets the preview and
        // notice id. It publishes unread count 6 and posts one notification.
        send(GroupCmd.TOX_GROUP_MESSAGE_READ_NOTICE, readNotice(300, "news"));

        assertTrue(repo.doesContactExist(KEY));
        assertEquals(GROUP, GroupInfoReq.parseFrom(GroupBot.lastRequest(GroupCmd.TOX_GROUP_INFO_REQ)).getGroupId());
        assertEquals("news", repo.getConversation(KEY).getMessage());
        assertEquals(300, repo.getConversation(KEY).getNoticeMsgId());
        assertEquals(6, lastEvent(GroupCmd.TOX_GROUP_MESSAGE_READ_NOTICE).getUnGetCount());
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        // what came before the first notice is a blank range, stretched by the next notice
        assertEquals(0, repo.getRangByEndMsgId(KEY, 300).get(0).getStartMsgId());
        // The next notice moves the range end to 310, so none ends at 300 any more.
        send(GroupCmd.TOX_GROUP_MESSAGE_READ_NOTICE, readNotice(310, "more"));
        assertTrue(repo.getRangByEndMsgId(KEY, 300).isEmpty());
        assertEquals(1, repo.getRangByEndMsgId(KEY, 310).size());
        // a repeated notice changes nothing, and a group listed after it is still taken
        GroupMessageRead other = GroupMessageRead.newBuilder().setGroupId(502).setLatestMsgId(40).setLeftCount(1)
                .setLastMsg(text(40, 4000, PEER_A, "other").toBuilder().setGroupId(502).build()).build();
        // Notice 305 is older than 310 and leaves the preview as "more", while group 502 in the
        // same packet is still stored.
        send(GroupCmd.TOX_GROUP_MESSAGE_READ_NOTICE, GroupMessageReadNotice.newBuilder()
                .addMsgsRead(readNotice(305, "old").getMsgsReadList().get(0)).addMsgsRead(other).build());
        assertEquals("more", repo.getConversation(KEY).getMessage());
        assertEquals("other", repo.getConversation("502").getMessage());

        notifications.cancelAll();
        // An open chat gets no notification. The active chat is reset so the mute check below is
        // not affected by it.
        State.setActiveChat(KEY);
        send(GroupCmd.TOX_GROUP_MESSAGE_READ_NOTICE, readNotice(320, "open chat"));
        State.setActiveChat(null);
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
        repo.getDb().contactsDao().setContactMute(KEY, true);
        // A muted group gets no notification, but its preview still changes.
        send(GroupCmd.TOX_GROUP_MESSAGE_READ_NOTICE, readNotice(330, "muted"));
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
        assertEquals("muted", repo.getConversation(KEY).getMessage());
    }

    /**
     * Sends an accept-join request naming the inviter and returns the code of the reply the
     * handler sent for GROUP.
     */
    private int answerFor(String inviter) throws Exception {
        send(GroupCmd.TOX_GROUP_ACCEPT_JOIN_REQ, GroupAcceptJoinRequest.newBuilder().addInfo(
                GroupAcceptJoinInfo.newBuilder().setGroupId(GROUP).setInviterPk(utf8(inviter)).build()).build());
        GroupAcceptJoinRes res = GroupAcceptJoinRes.parseFrom(GroupBot.lastRequest(GroupCmd.TOX_GROUP_ACCEPT_JOIN_RES));
        assertEquals(GROUP, res.getGroupId());
        return res.getCode();
    }

    @Test
    public void acceptJoinFollowsSettingAndInviterState() throws Exception {
        // An online friend gets code 0 and an unknown key gets 1. State -1 gives 1, and so does
        // the ADDED_GROUP_BY setting 1, even for an online friend with state 0.
        repo.setFriendOnline(PEER_A, true);
        assertEquals(0, answerFor(PEER_A));
        assertEquals(1, answerFor(PEER_B));
        repo.setContactState(PEER_A, -1);
        assertEquals(1, answerFor(PEER_A));
        repo.setContactState(PEER_A, 0);
        RuntimeEnvironment.getApplication().getSharedPreferences(UserRepository.PREFS, Context.MODE_PRIVATE)
                .edit().putInt(UserRepository.ADDED_GROUP_BY, 1).commit();
        assertEquals(1, answerFor(PEER_A));
    }

    @Test
    public void unknownOrBrokenPacketsAreSkipped() {
        int sent = GroupBot.sentCount();
        // An unknown command, and bytes that cannot be decoded, publish no event and send nothing.
        // The handler still processes the join that follows.
        GroupMsgHandler.handle(999, new byte[]{1, 2, 3});
        GroupMsgHandler.handle(GroupCmd.TOX_GROUP_INFO_RES.getCmd(), new byte[]{(byte) 0xFF, (byte) 0xFF});
        assertTrue(events.isEmpty());
        assertEquals(sent, GroupBot.sentCount());
        joinSelf();
        assertNotNull(repo.getFriendInfo(KEY));
    }
}
