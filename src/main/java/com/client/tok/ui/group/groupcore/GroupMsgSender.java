package com.client.tok.ui.group.groupcore;

import com.client.tok.tox.ToxManager;
import com.client.tok.utils.LogUtil;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import im.tox.proto.Group.GroupAcceptJoinRes;
import im.tox.proto.Group.GroupInfoReq;
import im.tox.proto.Group.GroupInviteReq;
import im.tox.proto.Group.GroupMessagePullNewReq;
import im.tox.proto.Group.GroupPeerListReq;
import im.tox.proto.Group.GroupRecommendReq;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

/**
 * Sends the app's requests to the group bot, a tox friend that serves all groups. Each packet is
 * framed as the command number (4 bytes, big-endian) followed by the protobuf bytes.
 */
public class GroupMsgSender {
    private static final String TAG = "GroupMsgSender";

    /**
     * The group bot's public key, and the key of the bot that relays group files.
     */
    private static final String GROUP_PROXY_PK = "0C30DD7EC725D58FFB8682C4CC4B4352877F138B8676FFAC52E1093E631EC257";
    private static final String GROUP_FILE_PROXY_PK = "40AEE835833A872291A80B55DE8228A3AA8E4F0F0BB8282614A0103F8F8A8E2F";

    /**
     * The groups run by the service itself, shown with the official badge.
     */
    private static final List<String> OFFICIAL_GROUPS = Arrays.asList("1", "2");

    public static String groupProxyPk() {
        return GROUP_PROXY_PK;
    }

    public static String groupFileProxyPk() {
        return GROUP_FILE_PROXY_PK;
    }

    public static boolean isOfficialGroup(String groupKey) {
        return OFFICIAL_GROUPS.contains(groupKey);
    }

    /**
     * The one framing of a packet to or from the bot: command number, then the message bytes.
     */
    public static byte[] frame(int cmd, byte[] data) {
        return ByteBuffer.allocate(4 + data.length).putInt(cmd).put(data).array();
    }

    private static void send(GroupCmd cmd, MessageLite msg) {
        LogUtil.i(TAG, "send " + cmd.name());
        ToxManager.getManager().sendLosslessPacket(groupProxyPk(), frame(cmd.getCmd(), msg.toByteArray()));
    }

    public static void getGroupInfo(long groupId) {
        send(GroupCmd.TOX_GROUP_INFO_REQ, GroupInfoReq.newBuilder().setGroupId(groupId).build());
    }

    public static void invitePeer(long groupId, String peerPk) {
        send(GroupCmd.TOX_GROUP_INVITE_REQ, GroupInviteReq.newBuilder().setGroupId(groupId)
                .setInviteePk(ByteString.copyFromUtf8(peerPk)).build());
    }

    public static void getPeerList(long groupId) {
        send(GroupCmd.TOX_GROUP_GET_PEER_LIST_REQ, GroupPeerListReq.newBuilder().setGroupId(groupId).build());
    }

    /**
     * Asks for a group's newest messages; the request stays in ReqCache until it is answered.
     */
    public static void sendMsgPullReq(long groupId) {
        ReqCache.addReq(groupId, 0, 0, 1, true);
        send(GroupCmd.TOX_GROUP_MESSAGE_PULL_NEW_REQ, GroupMessagePullNewReq.newBuilder().setGroupId(groupId)
                .setDirection(1).build());
    }

    public static void sendJoinGroupRes(long groupId, int code) {
        send(GroupCmd.TOX_GROUP_ACCEPT_JOIN_RES, GroupAcceptJoinRes.newBuilder().setGroupId(groupId).setCode(code).build());
    }

    public static void getGroupRecommendReq(int page, String filter) {
        GroupRecommendReq.Builder builder = GroupRecommendReq.newBuilder().setPage(page);
        if (filter != null) {
            builder.setFilter(ByteString.copyFromUtf8(filter));
        }
        send(GroupCmd.TOX_GROUP_RECOMMEND_REQUEST, builder.build());
    }
}
