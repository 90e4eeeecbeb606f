/*
 * Tests the group lookup page against a simulated group bot: packets from the bot are delivered
 * through the app's tox listener with GroupBot.send, and the page's requests are read back and
 * parsed with GroupBot.lastRequest. A group already in the repository is shown from local data
 * without asking the bot. An unknown group triggers an info request, and joining it sends an
 * invite request. The page opens the chat and finishes once the bot's invite notice names this
 * user. Error notices, refused invites, the loading timeout, the retry button and an invalid share
 * id each have their own test.
 */
package com.client.tok.ui.group;

import static com.client.tok.GroupBot.selfPk;
import static com.client.tok.GroupBot.send;
import static com.client.tok.GroupBot.utf8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.client.tok.GroupBot;
import com.client.tok.R;
import com.client.tok.bean.ContactInfo;
import com.client.tok.bean.ContactsKey;
import com.client.tok.pagejump.GlobalParams;
import com.client.tok.tox.State;
import com.client.tok.tox.ToxManager;
import com.client.tok.ui.group.groupchat.GroupChatActivity;
import com.client.tok.ui.group.groupcore.GroupCmd;
import com.client.tok.ui.group.groupcore.GroupMsgSender;
import com.client.tok.ui.group.groupquery.GroupQueryActivity;
import com.client.tok.utils.LoadingUtil;
import com.client.tok.widget.ItemInfoView;

import im.tox.proto.Group.GroupErrorNotice;
import im.tox.proto.Group.GroupInfoReq;
import im.tox.proto.Group.GroupInfoRes;
import im.tox.proto.Group.GroupInviteNotice;
import im.tox.proto.Group.GroupInviteReq;
import im.tox.tox4j.core.enums.ToxConnection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GroupQueryActivityTest {
    /**
     * Group id shared by every test; the share id handed to the page is its decimal string.
     */
    private static final long GROUP = 4242;

    @After
    public void tearDown() {
        // the loading dialog is shared by the pages; the next test's page must not meet this one's
        LoadingUtil.dismiss();
    }

    private static GroupQueryActivity open(String shareId) {
        // The page reads the group's share id from this extra.
        Intent intent = new Intent().putExtra("group_share_id", shareId);
        return Robolectric.buildActivity(GroupQueryActivity.class, intent).setup().get();
    }

    private static String text(GroupQueryActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertOpensChat(GroupQueryActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupChatActivity.class.getName(), next.getComponent().getClassName());
        // The chat page receives the group id as a decimal string.
        assertEquals(String.valueOf(GROUP), next.getStringExtra(GroupChatActivity.EXTRA_KEY));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void joinedGroupShowsInfoAndMessageOpensChat() {
        State.infoRepo().addGroup(new ContactsKey(GROUP), "Group 4242", "Hikers", "We walk", 0);
        ContactInfo group = State.infoRepo().getFriendInfo(String.valueOf(GROUP));
        group.setMemberSum(8);
        group.setGroupType(1);
        State.infoRepo().updateGroupInfo(group);
        // Counted before opening, so the test can show that the page sends no request for a group
        // it already has.
        int sent = GroupBot.sentCount();

        GroupQueryActivity activity = open(String.valueOf(GROUP));
        assertEquals("Hikers", text(activity, R.id.id_group_name_tv));
        // "8 members" comes from the member sum set above, and group type 1 is shown as "Public".
        assertEquals("8 members", text(activity, R.id.id_group_member_number_tv));
        ItemInfoView type = activity.findViewById(R.id.id_group_type_iiv);
        assertEquals("Public", ((TextView) type.getChildAt(1)).getText().toString());
        assertEquals("We walk", text(activity, R.id.id_group_signature_tv));
        // A group that is already joined offers "Message" instead of "Join group".
        assertEquals("Message", text(activity, R.id.id_group_function_tv));
        assertEquals(sent, GroupBot.sentCount());

        activity.findViewById(R.id.id_group_function_tv).performClick();
        assertOpensChat(activity);
    }

    @Test
    public void unknownGroupIsAskedOfBotAndJoined() throws Exception {
        GroupQueryActivity activity = open(String.valueOf(GROUP));
        // An unknown group makes the page ask the bot for its info at once; the action button
        // stays hidden until the answer arrives.
        assertEquals(GROUP, GroupInfoReq.parseFrom(GroupBot.lastRequest(GroupCmd.TOX_GROUP_INFO_REQ)).getGroupId());
        assertEquals(View.GONE, activity.findViewById(R.id.id_group_function_tv).getVisibility());

        send(GroupCmd.TOX_GROUP_INFO_RES, GroupInfoRes.newBuilder().setGroupId(GROUP).setGroupName(utf8("Hikers"))
                .setMembersNum(3).setRemark(utf8("We walk")).build());
        assertEquals("Hikers", text(activity, R.id.id_group_name_tv));
        // The bot's answer fills in the page, and since the group is not stored locally, the page
        // offers to join.
        assertEquals("Join group", text(activity, R.id.id_group_function_tv));

        // bot offline
        activity.findViewById(R.id.id_group_function_tv).performClick();
        // The bot has not reported a connection yet, so the join is refused on the device with a
        // toast.
        assertEquals("Connecting to the group service, please try again later", ShadowToast.getTextOfLatestToast());

        // Reporting the bot's key as connected over UDP lets the next join click send an invite
        // request.
        ToxManager.getManager().toxBase.getListener().friendConnectionStatus(GroupMsgSender.groupProxyPk(), ToxConnection.UDP);
        activity.findViewById(R.id.id_group_function_tv).performClick();
        GroupInviteReq invite = GroupInviteReq.parseFrom(GroupBot.lastRequest(GroupCmd.TOX_GROUP_INVITE_REQ));
        assertEquals(GROUP, invite.getGroupId());
        // The invitee is this user's own public key, sent as UTF-8 bytes.
        assertEquals(selfPk(), invite.getInviteePk().toStringUtf8());

        send(GroupCmd.TOX_GROUP_INVITE_NOTICE, GroupInviteNotice.newBuilder().setGroupId(GROUP)
                .setInviteePk(utf8(selfPk())).build());
        // An invite notice for this user with no error code opens the chat, and the group is then
        // stored with contact state 0.
        assertOpensChat(activity);
        assertEquals(0, State.infoRepo().getContactState(String.valueOf(GROUP)));
    }

    @Test
    public void refusedJoinShowsItsTextAndJoinAgainOpensChat() {
        // TCP also counts as connected for the join button.
        ToxManager.getManager().toxBase.getListener().friendConnectionStatus(GroupMsgSender.groupProxyPk(), ToxConnection.TCP);
        GroupQueryActivity activity = open(String.valueOf(GROUP));
        send(GroupCmd.TOX_GROUP_INFO_RES, GroupInfoRes.newBuilder().setGroupId(GROUP).setGroupName(utf8("Closed")).build());
        activity.findViewById(R.id.id_group_function_tv).performClick();
        send(GroupCmd.TOX_GROUP_INVITE_NOTICE, GroupInviteNotice.newBuilder().setGroupId(GROUP).setCode(6)
                .setInviterPk(utf8(selfPk())).setInviteePk(utf8(selfPk())).build());
        // Code 6 in an invite notice is a refusal: the page shows its text and stays open.
        assertEquals("This group can't be joined", ShadowToast.getTextOfLatestToast());
        // Exactly one toast so far, so the refusal is not reported twice.
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Join again: one notice gives one toast, and the bot's acceptance opens the chat page
        activity.findViewById(R.id.id_group_function_tv).performClick();
        // An error notice during the second join adds exactly one toast, and the later acceptance
        // still opens the chat.
        send(GroupCmd.TOX_GROUP_ERROR_NOTICE, GroupErrorNotice.newBuilder().setGroupId(GROUP).setCode(5).build());
        assertEquals(2, ShadowToast.shownToastCount());
        send(GroupCmd.TOX_GROUP_INVITE_NOTICE, GroupInviteNotice.newBuilder().setGroupId(GROUP)
                .setInviteePk(utf8(selfPk())).build());
        assertOpensChat(activity);
    }

    @Test
    public void errorNoticeTimeoutAndRetry() throws Exception {
        GroupQueryActivity activity = open(String.valueOf(GROUP));
        send(GroupCmd.TOX_GROUP_ERROR_NOTICE, GroupErrorNotice.newBuilder().setGroupId(GROUP).setCode(5).build());
        // Code 5 in an error notice is shown as "This group is full".
        assertEquals("This group is full", ShadowToast.getTextOfLatestToast());

        // Advancing the main looper by the loading time fires the pending timeout, which shows the
        // failure toast and reveals the retry button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GlobalParams.LOADING_TIME));
        assertEquals("Failed, please try again", ShadowToast.getTextOfLatestToast());
        View retry = activity.findViewById(R.id.id_group_retry_tv);
        assertEquals(View.VISIBLE, retry.getVisibility());

        int sent = GroupBot.sentCount();
        // Retry hides itself and sends exactly one new info request for the same group.
        retry.performClick();
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(sent + 1, GroupBot.sentCount());
        assertEquals(GROUP, GroupInfoReq.parseFrom(GroupBot.lastRequest(GroupCmd.TOX_GROUP_INFO_REQ)).getGroupId());
    }

    @Test
    public void invalidShareIdSendsNothing() {
        int sent = GroupBot.sentCount();
        // "04x" is not accepted as a share id, so the page shows a toast and sends nothing.
        open("04x");
        assertEquals("This group link is not valid", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, GroupBot.sentCount());
    }
}
