package com.client.tok.ui.group.groupcore;

import com.client.tok.R;
import com.client.tok.bean.BlankRang;
import com.client.tok.bean.ContactInfo;
import com.client.tok.bean.ContactsKey;
import com.client.tok.bean.Conversation;
import com.client.tok.bean.GroupPeerBean;
import com.client.tok.bean.Message;
import com.client.tok.bean.PeerKey;
import com.client.tok.bean.UserInfo;
import com.client.tok.constant.FileKind;
import com.client.tok.constant.MessageType;
import com.client.tok.db.repository.InfoRepository;
import com.client.tok.msgmanager.receiver.ReceiverManager;
import com.client.tok.notification.NotifyManager;
import com.client.tok.pagejump.GlobalParams;
import com.client.tok.rx.RxBus;
import com.client.tok.rx.event.GroupEvent;
import com.client.tok.tox.State;
import com.client.tok.tox.ToxManager;
import com.client.tok.ui.contacts.ContactModel;
import com.client.tok.utils.FileUtilsJ;
import com.client.tok.utils.LogUtil;
import com.client.tok.utils.StorageUtil;
import com.client.tok.utils.StringUtils;
import com.client.tok.utils.SystemUtils;
import com.client.tok.widget.GroupAvatarView;
import com.google.protobuf.ByteString;

import im.tox.proto.Group.GroupAcceptJoinInfo;
import im.tox.proto.Group.GroupAcceptJoinRequest;
import im.tox.proto.Group.GroupCreateRes;
import im.tox.proto.Group.GroupDismissNotice;
import im.tox.proto.Group.GroupErrorNotice;
import im.tox.proto.Group.GroupInfoRes;
import im.tox.proto.Group.GroupInviteNotice;
import im.tox.proto.Group.GroupKickoutNotice;
import im.tox.proto.Group.GroupLeaveNotice;
import im.tox.proto.Group.GroupMessagePullNewRes;
import im.tox.proto.Group.GroupMessageRead;
import im.tox.proto.Group.GroupMessageReadNotice;
import im.tox.proto.Group.GroupPeer;
import im.tox.proto.Group.GroupPeerListNewRes;
import im.tox.proto.Group.GroupPeerListRes;
import im.tox.proto.Group.GroupRealMsg;
import im.tox.proto.Group.GroupRecommendInfo;
import im.tox.proto.Group.GroupRecommendResponse;
import im.tox.proto.Group.GroupSetTitleNotice;
import im.tox.tox4j.core.data.ToxNickname;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GroupMsgHandler extends BaseHandler {

    private static String TAG = "groupMsgHandler";

    /**
     * Unknown commands are ignored. Any parse or handling exception is caught here, so one bad
     * packet does not stop later ones.
     */
    public static void handle(int cmd,byte[] data){
        try {
            GroupCmd groupCmd = GroupCmd.get(cmd);
            if (groupCmd == null) {
                return;
            }
            LogUtil.i(TAG,"group cmd:" + groupCmd.name());
            switch (groupCmd) {
                case TOX_GROUP_CREATE_RES:
                    GroupCreateRes groupCreateRes = GroupCreateRes.parseFrom(data);
                    boolean success = groupCreateRes.getCode() == SUCCESS;
                    if (success) {
                        // 创建群成功，添加群组
                        addGroup(groupCreateRes.getGroupId(),convert2Str(groupCreateRes.getGroupName()),true,0);
                    }
                    // Published on failure too, so the creating screen always gets an answer.
                    GroupEvent groupEvent = new GroupEvent(GroupCmd.TOX_GROUP_CREATE_RES);
                    groupEvent.setSuccess(success);
                    groupEvent.setGroupId(groupCreateRes.getGroupId());
                    RxBus.publish(groupEvent);
                    break;
                case TOX_GROUP_INVITE_NOTICE: // 群成员变化通知
                    GroupInviteNotice groupInviteNotice = GroupInviteNotice.parseFrom(data);
                    addInviteNotice(groupInviteNotice, GlobalParams.NO_MSG_ID,0);
                    break;
                case TOX_GROUP_GET_PEER_LIST_RES: // 获取群成员列表
                    GroupPeerListRes groupPeerListRes = GroupPeerListRes.parseFrom(data);
                    updatePeerList(groupPeerListRes);
                    break;
                case TOX_GROUP_PEER_LIST_PAGE_RES: // 获取群成员列表 分页
                    GroupPeerListNewRes groupPeerListNewRes = GroupPeerListNewRes.parseFrom(data);
                    peerPage(groupPeerListNewRes.getGroupId(),groupPeerListNewRes.getGroupPeerList(),groupPeerListNewRes.getEnd());
                    break;
                case TOX_GROUP_TITLE_SET_NOTICE:
                    GroupSetTitleNotice groupSetTitleNotice = GroupSetTitleNotice.parseFrom(data);
                    updateTitle(groupSetTitleNotice.getGroupId(),convert2Str(groupSetTitleNotice.getGroupName()));
                    break;
                case TOX_GROUP_INFO_RES: // 获取群资料响应
                    GroupInfoRes groupInfoRes = GroupInfoRes.parseFrom(data);
                    updateInfo(groupInfoRes);
                    break;
                case TOX_GROUP_LEAVE_NOTICE: // 群成员退群通知
                    GroupLeaveNotice groupLeaveNotice = GroupLeaveNotice.parseFrom(data);
                    leaveNotice(groupLeaveNotice,GlobalParams.NO_MSG_ID,0);
                    break;
                case TOX_GROUP_KICKOUT_NOTICE: // 群成员被踢通知
                    GroupKickoutNotice groupKickoutNotice = GroupKickoutNotice.parseFrom(data);
                    kickOutNotice(groupKickoutNotice,GlobalParams.NO_MSG_ID,0);
                    break;
                case TOX_GROUP_DISMISS_NOTICE:
                    GroupDismissNotice groupDismissNotice = GroupDismissNotice.parseFrom(data);
                    dismissGroup(groupDismissNotice,GlobalParams.NO_MSG_ID,0);
                    break;
                case TOX_GROUP_ERROR_NOTICE:
                    GroupErrorNotice groupErrorNotice = GroupErrorNotice.parseFrom(data);
                    errorNotice(groupErrorNotice,GlobalParams.NO_MSG_ID);
                    break;
                case TOX_GROUP_MESSAGE_PULL_NEW_RES:
                    GroupMessagePullNewRes groupMessagePullNewRes = GroupMessagePullNewRes.parseFrom(data);
                    msgPullNewRes(groupMessagePullNewRes);
                    break;
                case TOX_GROUP_MESSAGE_READ_NOTICE:
                    GroupMessageReadNotice groupMessageReadNotice = GroupMessageReadNotice.parseFrom(data);
                    readNotice(groupMessageReadNotice);
                    break;
                case TOX_GROUP_ACCEPT_JOIN_REQ:
                    GroupAcceptJoinRequest groupAcceptJoinRequest = GroupAcceptJoinRequest.parseFrom(data);
                    joinGroupReq(groupAcceptJoinRequest);
                    break;
                case TOX_GROUP_RECOMMEND_RESPONSE:
                    GroupRecommendResponse groupRecommendResponse = GroupRecommendResponse.parseFrom(data);
                    groupMorePage(groupRecommendResponse.getInfoList(),groupRecommendResponse.getEnd());
                    break;

                default:
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Inserts the contact, a backdated official notice and a conversation only when the group is
     * not stored yet. Calling it for an existing group changes nothing there, apart from the
     * invite step.
     */
    private static void addGroup(long groupNumber, String groupName, boolean isInvite,long officialMsgTime){
        ContactsKey contactsKey = new ContactsKey(groupNumber);
        InfoRepository repo = State.infoRepo();
        if (!repo.doesContactExist(contactsKey.key)) {
            repo.addGroup(contactsKey, StringUtils.formatTxFromResId(R.string.default_group_title, groupNumber),
                    StringUtils.isEmpty(groupName) ? StringUtils.getTextFromResId(R.string.group)
                            : groupName, StringUtils.getTextFromResId(R.string.default_group_signature),officialMsgTime);
            // 插入官方公告
            insertOfficialMsg(GlobalParams.NO_MSG_ID,groupNumber,StringUtils.getTextFromResId(R.string.group_official_notice), SystemUtils.getCurrentTime() - GlobalParams.PRE_TIME);
            repo.addConversation(contactsKey.key);
        }
        
        // Only after a successful create: invites the members chosen at creation, then clears that
        // list.
        if (isInvite) {
            invitePeer2Group(groupNumber);
        }
    }

    /**
     * 处理群成员邀请通知，添加提示消息
     *
     * @param groupInviteNotice
     * @param msgId
     * @param timeMsg
     * @return 返回消息id
     */
    private static long addInviteNotice(GroupInviteNotice groupInviteNotice, long msgId, long timeMsg) {
        if (groupInviteNotice != null) {
            LogUtil.i(TAG,"inviteNotice id:" + groupInviteNotice.getGroupId() + ",code:" + groupInviteNotice.getCode());
            long groupNumber =  groupInviteNotice.getGroupId();
            String inviterPk = convert2Str(groupInviteNotice.getInviterPk());
            String inviteePk = convert2Str(groupInviteNotice.getInviteePk());
            ContactInfo contactInfo = State.infoRepo().getFriendInfo(inviteePk);
            String remark = "";
            String inviteeName = "";
            if (contactInfo != null) {  // 优先级：备注>inviteNotice中的名字
                remark = contactInfo.getDisplayName();
            }
            if (StringUtils.isEmpty(remark)) {
                inviteeName = convert2Str(groupInviteNotice.getInviteeName());
            } else {
                inviteeName = remark;
            }
            String prompt = null;
            long id = 0;
            boolean insertPmsg = false;
            if (groupInviteNotice.getCode() == SUCCESS) {
                // 加即时通知，群自动加入会话列表
                addGroup(groupInviteNotice.getGroupId(),null, false,timeMsg);
                //清除群聊成员状态标志
                State.infoRepo().setContactState(String.valueOf(groupNumber), 0);

                boolean isSelfInvite = inviterPk.equals(getMySelfPk()) ;
                boolean isSelfBeInvite = convert2Str(groupInviteNotice.getInviteePk()).equals(getMySelfPk());
                String inviterName = convert2Str(groupInviteNotice.getInviterName());
                // 语音群，普通成员进群不提示
                boolean isVoiceGroup = State.infoRepo().getFriendInfo(String.valueOf(groupNumber)).getGroupType() == 1;
                if (StringUtils.isEmpty(inviterPk) || // 群成员进群
                        inviterPk.equals(inviteePk)) {// 群成员通过链接进群
                    // 1.群成员进群、inviterPk不存在，提示[xx 加入了群聊]
                    // 2.群成员通过链接进群、inviter==invitee，提示[被邀请方 加入了群聊]
                    prompt = StringUtils.formatTxFromResId(R.string.someone_join_group, inviteeName);
                    if (inviteePk.equals(getMySelfPk())) {
                        prompt = StringUtils.getTextFromResId(R.string.you_join_group);
                        GroupEvent groupEvent = new GroupEvent(GroupCmd.TOX_GROUP_INVITE_NOTICE);
                        groupEvent.setGroupId(groupNumber);
                        groupEvent.setSuccess(true);
                        RxBus.publish(groupEvent);
                        insertPmsg = true;
                    }
                } else {
                    if (!StringUtils.isEmpty(inviterPk)) {
                        prompt = StringUtils.formatTxFromResId(R.string.who_invite_to_group, inviterName, inviteeName);
                        // 语音群只提示被邀请入群
                        if (!isVoiceGroup) {
                            insertPmsg = true;
                        }
                    }
                    // 3.邀请人是自己
                    if (isSelfInvite) {
                        prompt = StringUtils.formatTxFromResId(R.string.you_invite_to_group, inviteeName);
                        insertPmsg = true;
                    } else if (isSelfBeInvite) {
                        // 4.自己是被邀请方
                        prompt = StringUtils.formatTxFromResId(R.string.be_invited_to_group, inviterName);
                        GroupMsgSender.getPeerList(groupNumber);
                        insertPmsg = true;
                    }
                }
                //  加提示
                if (!isVoiceGroup || insertPmsg) {
                    id = insertPromptMsg(msgId,groupNumber, prompt,timeMsg);
                }
                // The invitee is stored as a non-owner. The avatar is then rechecked because
                // membership changed.
                updatePeerDb(groupNumber,inviteePk,false,inviteeName,0);

                dealGroupAvatar(groupNumber);
            } else {
                if (groupInviteNotice.getCode() == INVITE_NOT_JOIN_GROUP) {  // 特殊处理,被邀请人不允许进群
                    if (StringUtils.isEmpty(inviterPk) || // 群成员
                            inviterPk.equals(inviteePk)) {// 群成员通过链接
                        prompt = StringUtils.getTextFromResId(R.string.group_no_accessible);
                    } else {                              // 群主
                        prompt = StringUtils.getTextFromResId(R.string.has_been_in_black_list);
                    }
                } else {
                    prompt = StringUtils.formatTxFromResId(R.string.group_invite_fail, inviteeName);
                }

                // 判断群是否存在，存在才加提示
                boolean groupExists = State.infoRepo().doesContactExist(String.valueOf(groupNumber));
                if (groupExists) {
                    id = insertPromptMsg(msgId,groupNumber, prompt,timeMsg);
                }
                //此群是否需要显示
                GroupEvent groupEvent = new GroupEvent(GroupCmd.TOX_GROUP_INVITE_NOTICE);
                groupEvent.setGroupId(groupNumber);
                groupEvent.setSuccess(false);
                groupEvent.setErrorMsg(prompt);
                RxBus.publish(groupEvent);
            }
            return id;
        }
        return 0;
    }

    private static long insertOfficialMsg(long msgId, long groupNumber, String message,long timeMsg) {
        return insertPromptMsg(msgId,groupNumber, MessageType.OFFICIAL_NOTICE, message,timeMsg);
    }

    private static long insertPromptMsg(long msgId, long groupNumber, String message,long timeMsg) {
        return insertPromptMsg(msgId,groupNumber, MessageType.PROMPT_NORMAL, message,timeMsg);
    }

    private static long insertPromptMsg(long msgId, long groupNumber, MessageType messageType, String message, long timeMsg) {
        // Live notices carry no server id, so the current time serves as the message id.
        if (msgId == GlobalParams.NO_MSG_ID) {
            msgId = SystemUtils.getCurrentTime();
        }
        InfoRepository repo = State.infoRepo();
        return repo.insertPromptMsg(msgId,String.valueOf(groupNumber), messageType, message, timeMsg);
    }

    /**
     * help for new group
     */
    private static void invitePeer2Group(long groupNumber) {
        if (GroupTempData.createGroupMemberList != null) {
            for (String peerPk : GroupTempData.createGroupMemberList) {
                GroupMsgSender.invitePeer(groupNumber, peerPk);
            }
            // 清掉临时数据
            GroupTempData.cleanTempData();
        }
    }

    /**
     * help for peerList get
     */
    private static void updatePeerList(GroupPeerListRes res) {
        if (res != null) {
            InfoRepository repo = State.infoRepo();
            List<GroupPeer> peerList = res.getGroupPeerList();
            long groupNumber = res.getGroupId();
            String groupOwner = convert2HexStr(res.getOwnerPk());
            // An empty list leaves stored peers untouched. A non-empty list replaces all of them.
            if (peerList != null && peerList.size() > 0) {
                repo.delPeersByGroup(groupNumber);
                for (GroupPeer groupPeer : peerList) {
                    String pk = convert2HexStr(groupPeer.getPeerPk());
                    // A friend alias takes priority over the name sent by the server.
                    String name = repo.getFriendAlias(pk);
                    if (StringUtils.isEmpty(name)) {
                        name = convert2Str(groupPeer.getPeerName());
                    }
                    updatePeerDb(groupNumber,pk,pk.equals(groupOwner),name,groupPeer.getConfirmFlag());
                }

                dealGroupAvatar(groupNumber);
            }
        }
    }

    public static void peerPage(long groupId,List<GroupPeer> peers,int end){
        GroupEvent groupEvent = new GroupEvent(GroupCmd.TOX_GROUP_PEER_LIST_PAGE_RES);
        groupEvent.setGroupId(groupId);
        List<GroupPeerBean> groupPeerList = new ArrayList<>();
        if (peers != null) {
            LogUtil.i(TAG,"page size:" + peers.size() + ",end:" + end);
            for (GroupPeer peer : peers) {
                GroupPeerBean peerBean = new GroupPeerBean();
                peerBean.setGroupNumber(groupId);
                peerBean.setPeerPk(convert2HexStr(peer.getPeerPk()));
                peerBean.setPeerName(convert2Str(peer.getPeerName()));
                peerBean.setConfirmFlag(peer.getConfirmFlag());
                groupPeerList.add(peerBean);
            }
        }
        groupEvent.setPeerList(groupPeerList);
        groupEvent.setHasMore(end == 0); // 0 有更多，1没更多
        RxBus.publish(groupEvent);
    }

    public static void groupMorePage(List<GroupRecommendInfo> list,int end){
        GroupEvent groupEvent = new GroupEvent(GroupCmd.TOX_GROUP_RECOMMEND_RESPONSE);
        List<ContactInfo> groupList = new ArrayList<>();
        if (list != null) {
            LogUtil.i(TAG,"page size:" + list.size() + ",end:" + end);
            for (GroupRecommendInfo group : list) {
                // Null entries are skipped, so the published list may be shorter than the page.
                if (group != null) {
                    ContactInfo contactInfo = new ContactInfo();
                    contactInfo.setKey(new ContactsKey(group.getGroupId()));
                    contactInfo.setName(ToxNickname.unsafeFromValue(group.getGroupName().toByteArray()));
                    contactInfo.setMemberSum(group.getMembersNum());
                    contactInfo.setShareId(convert2Str(group.getShareId()));
                    contactInfo.setSignature(convert2Str(group.getRemark()));
                    groupList.add(contactInfo);
                }
            }
        }

        groupEvent.setGroupList(groupList);
        groupEvent.setHasMore(end == 0); // 0 有更多，1没更多
        RxBus.publish(groupEvent);
    }

    /**
     * 处理改变头像，或者头像组成元素
     * @param groupNumber
     */
    private static void dealGroupAvatar(long groupNumber){
        ContactInfo contactInfo = State.infoRepo().getFriendInfo(String.valueOf(groupNumber));
        long memberNum = State.infoRepo().getPeers(groupNumber).size();
        boolean isChanged = false;
        if (contactInfo != null && memberNum > 0) {
            String avatar = contactInfo.getAvatar();
            if (!StringUtils.isEmpty(avatar)) {
                String[] pks = avatar.split("_");
                // 检查头像组成元素是否仍与群成员一致
                if ((memberNum <= GroupAvatarView.MAX_SIZE
                        && pks.length <= (GroupAvatarView.MAX_SIZE + 1)
                        && memberNum == (pks.length - 1))
                        || (memberNum > GroupAvatarView.MAX_SIZE
                        && pks.length == (GroupAvatarView.MAX_SIZE + 1))) {
                    // The flag ends true only when every key in the avatar is still a peer. The
                    // old file is deleted when it is false, including when the group or its peers
                    // are missing.
                    isChanged = true;
                    for (int i = 1;i<pks.length;i++) {
                        if (!State.infoRepo().isPeerLikeExist(groupNumber,pks[i])) {
                            isChanged = false;
                            break;
                        }
                    }

                }
            }
        }
        // 头像组成元素已变化
        if (!isChanged) {
            // 删除老头像
            delGroupAvatar(groupNumber);
            GroupEvent groupEvent = new GroupEvent(GroupCmd.TOX_GROUP_AVATAR_CHANGE);
            groupEvent.setGroupId(groupNumber);
            groupEvent.setAvatarChange(true);
            RxBus.publish(groupEvent);
            LogUtil.i(TAG,"peerList change,and group:" + groupNumber + ",old avatar be delete");
        }

    }

    /**
     * 删除群头像文件
     * @param groupNumber
     */
    private static void delGroupAvatar(long groupNumber) {
        ContactInfo contactInfo = State.infoRepo().getFriendInfo(String.valueOf(groupNumber));
        if(contactInfo != null){
            // The file is named after the stored avatar string plus ".png".
            FileUtilsJ.delFile(StorageUtil.getAvatarsFolder() + contactInfo.getAvatar() + ".png");
        }
    }

    private static void updatePeerDb(long groupId, String pk,boolean isOwner,String name,int confirmFlag){
        State.infoRepo().addPeer(groupId, pk, isOwner, name, "",confirmFlag);
    }

    /**
     * help for info get
     */
    private static ContactInfo generalGroup(GroupInfoRes infoRes) {
        // Returns null for null input. The flag is muted only when the status equals VAL_TRUE.
        ContactInfo contactInfo = null;
        if(infoRes != null){
            contactInfo = new ContactInfo();
            contactInfo.setKey(new ContactsKey(infoRes.getGroupId()));
            contactInfo.setAlias(ToxNickname.unsafeFromValue(infoRes.getGroupName().toByteArray()));
            contactInfo.setOwnerPk(convert2HexStr(infoRes.getOwnerPk()));
            contactInfo.setMemberSum(infoRes.getMembersNum());
            contactInfo.setGroupType(infoRes.getType());
            contactInfo.setShareId(convert2Str(infoRes.getShareId()));
            contactInfo.setSignature(convert2Str(infoRes.getRemark()));
            contactInfo.setMute(infoRes.getStatus() == GlobalParams.VAL_TRUE);
        }
        return contactInfo;
    }

    /**
     * A state of 1 adds one member and 0 removes one. When the stored count is not positive, the
     * group info is fetched from the server instead.
     */
    private static void updateGroupMemberNum(long groupNumber,int state){
        ContactInfo contactInfo = State.infoRepo().getFriendInfo(String.valueOf(groupNumber));
        if(contactInfo != null){
            int friendSum = contactInfo.getMemberSum(); // 修改成员数量
            if (friendSum > 0) {
                if (state == 1) {
                    ++friendSum;
                } else if (state == 0){
                    --friendSum;
                }
                contactInfo.setMemberSum(friendSum);
                State.infoRepo().updateGroupInfo(contactInfo);
            } else {
                GroupMsgSender.getGroupInfo(groupNumber);
            }
        }
    }


    private static void updateInfo(GroupInfoRes infoRes) {
        InfoRepository repo = State.infoRepo();
        ContactInfo contactInfo = generalGroup(infoRes);
        repo.updateGroupInfo(contactInfo);
        // update ui
        GroupEvent groupEvent = new GroupEvent(GroupCmd.TOX_GROUP_INFO_RES);
        groupEvent.setGroupId(infoRes.getGroupId());
        groupEvent.setGroupInfo(contactInfo);
        RxBus.publish(groupEvent);
    }

    /**
     * help for name update
     */
    private static void updateTitle(long groupNumber, String title) {
        // addGroup runs first so the alias update and notice have a stored group to attach to.
        addGroup(groupNumber,title, false,0);
        State.infoRepo().updateAlias(String.valueOf(groupNumber), title);
        // 插入官方公告
        insertOfficialMsg(GlobalParams.NO_MSG_ID,groupNumber, StringUtils.formatTxFromResId(R.string.group_name_change_to, title),0);
    }


    /**
     * help for friend op
     * 处理群成员退群通知
     *
     * @return 返回消息id
     */
    private static long leaveNotice(GroupLeaveNotice leaveNotice,long msgId, long timestamp) {
        long groupNumber = leaveNotice.getGroupId();
        ContactInfo contactInfo = State.infoRepo().getFriendInfo(String.valueOf(groupNumber));
        if (contactInfo == null){
            return 0;
        }
        String pk = convert2Str(leaveNotice.getPeerPk());
        boolean isOwner = State.infoRepo().isGroupOwner(groupNumber,pk);
        boolean isSelf = getMySelfPk().equals(pk);
        String name = convert2Str(leaveNotice.getPeerName());
        ContactInfo info = State.infoRepo().getFriendInfo(pk);
        // 优先级：好友显示名>notice中的名字
        String peerName = info != null ? info.getDisplayName() : name;
        String prompt = StringUtils.formatTxFromResId(R.string.someone_leave_group, peerName);
        int code = 0;
        boolean insertPmsg = false;
        long id = 0;
        // The owner check comes first. When the user is the owner, the state is -2, yet isSelf
        // still deletes the contact below.
        if (isOwner) { // 群主退出，群就解散
            code = -2;
            insertPmsg = true;
            prompt = StringUtils.getTextFromResId(R.string.group_dismiss);
        } else if (isSelf) { // 自己
            code = -3;
            insertPmsg = true;
            prompt = StringUtils.getTextFromResId(R.string.you_leave_group);
        } else { // 群成员
            // 删除群成员
            State.infoRepo().delPeer(groupNumber, pk);
        }
        //更新群聊状态
        State.infoRepo().setContactState(String.valueOf(groupNumber), code);

        // 语音群只在群主或自己退群时提示
        if (contactInfo.getGroupType() != 1 || insertPmsg) {
            id = insertPromptMsg(msgId,groupNumber, prompt,timestamp);
        }
        //此群是否需要显示
        GroupEvent groupEvent = new GroupEvent(GroupCmd.TOX_GROUP_LEAVE_NOTICE);
        groupEvent.setGroupId(groupNumber);
        // The event's owner flag carries isSelf, which tells listeners whether the user has left.
        groupEvent.setOwner(isSelf);
        groupEvent.setErrorMsg(prompt);
        RxBus.publish(groupEvent);
        if (isSelf) {
            new ContactModel().delContact(String.valueOf(groupNumber),false);
        } else {
            updateGroupMemberNum(groupNumber, 0);
        }
        return id;
    }

    /**
     * 处理群解散通知
     *
     * @return 返回消息id
     */
    private static long dismissGroup(GroupDismissNotice dismissNotice,long msgId, long timestamp) { // 群主才有权限解散群
        long groupNumber = dismissNotice.getGroupId();
        int code = -2;
        String prompt = StringUtils.getTextFromResId(R.string.group_dismiss);
        State.infoRepo().setContactState(String.valueOf(groupNumber), code);
        // 解散提示
        msgId = insertPromptMsg(msgId,groupNumber, prompt,timestamp);
        //此群是否需要显示
        GroupEvent groupEvent = new GroupEvent(GroupCmd.TOX_GROUP_DISMISS_NOTICE);
        groupEvent.setGroupId(groupNumber);
        groupEvent.setOwner(State.infoRepo().isGroupOwner(groupNumber,ToxManager.getManager().toxBase.getSelfKey().getKey()));

        groupEvent.setErrorMsg(prompt);
        RxBus.publish(groupEvent);
        // Only the owner's device deletes the local group. Other members keep it, marked dismissed
        // with -2.
        if (groupEvent.isOwner()) {
            new ContactModel().delContact(String.valueOf(groupNumber),false);
        }
        return msgId;
    }


    /**
     * 处理群错误通知
     *
     * @param errorNotice
     * @param msgId
     */
    private static void errorNotice(GroupErrorNotice errorNotice, long msgId) {
        long groupNumber = errorNotice.getGroupId();
        // Non-positive group ids are not tracked and are ignored.
        if (groupNumber <= 0){
            LogUtil.i(TAG,"error notice group number is " + groupNumber);
            return;
        }
        int code = errorNotice.getCode();
        LogUtil.i(TAG,"errorNotice:" + code);
        int strId = 0;
        switch (code) {
            case 1:
                strId = R.string.not_group_member;
                // Codes 1 and 3 reuse the -3 and -2 states from leave and dismiss. Unlisted codes
                // produce no prompt and no event.
                State.infoRepo().setContactState(String.valueOf(groupNumber), -3);
                break;
            case 2:
                strId = R.string.not_group_owner;
                break;
            case 3:
                strId = R.string.group_not_exist;
                State.infoRepo().setContactState(String.valueOf(groupNumber), -2);
                break;
            case 4:
                strId = R.string.group_member_has_exist;
                break;
            case 5:
                strId = R.string.group_member_full;
                break;
            default:
        }
        if (strId != 0) {
            String text = StringUtils.getTextFromResId(strId);
            if (State.infoRepo().doesContactExist(String.valueOf(groupNumber))) {
                insertPromptMsg(msgId,groupNumber, text,0);
            }
            GroupEvent groupEvent = new GroupEvent(GroupCmd.TOX_GROUP_ERROR_NOTICE);
            groupEvent.setErrorMsg(text);
            groupEvent.setGroupId(groupNumber);
            RxBus.publish(groupEvent);
        }
    }

    /**
     * 处理群成员被踢通知
     *
     * @param kickoutNotice
     * @return 返回消息id
     */
    private static long kickOutNotice(GroupKickoutNotice kickoutNotice,long msgId,long timestamp) {
        long groupNumber = kickoutNotice.getGroupId();
        ContactInfo contactInfo = State.infoRepo().getFriendInfo(String.valueOf(groupNumber));
        if (contactInfo == null){
            return 0;
        }
        String pk = convert2Str(kickoutNotice.getPeerPk());
        String name = convert2Str(kickoutNotice.getPeerName());
        boolean isSelf = getMySelfPk().equals(pk);
        ContactInfo info = State.infoRepo().getFriendInfo(pk);
        // 优先级：好友显示名>notice中的名字
        String peerName = info != null ? info.getDisplayName() : name;
        String prompt = StringUtils.formatTxFromResId(R.string.someone_kicked_out_group, peerName);
        if(isSelf){
            prompt = StringUtils.getTextFromResId(R.string.you_kicked_out_group);
            // Being removed yourself marks the group -3. For others, the peer list is refetched
            // and the count decremented.
            State.infoRepo().setContactState(String.valueOf(groupNumber), -3);
        }
        msgId = insertPromptMsg(msgId,groupNumber, prompt,timestamp);

        if(!isSelf){
            GroupMsgSender.getPeerList(groupNumber);
            updateGroupMemberNum(groupNumber,0);
        }
        //此群是否需要显示
        GroupEvent groupEvent = new GroupEvent(GroupCmd.TOX_GROUP_KICKOUT_NOTICE);
        groupEvent.setErrorMsg(prompt);
        groupEvent.setOwner(isSelf);
        groupEvent.setGroupId(groupNumber);
        RxBus.publish(groupEvent);
        return msgId;
    }

    private static void haveMsgNotice(List<GroupMessageRead> readList) {
        if (readList != null && readList.size() > 0) {
            for (GroupMessageRead info : readList) {
                LogUtil.i(TAG,"haveMsgNotice groupId:" + info.getGroupId() + ",lastMsgId:" + info.getLatestMsgId() + ",leftCount:"+ info.getLeftCount());
                GroupMsgSender.sendMsgPullReq(info.getGroupId());
            }
        }

    }

    private static void readNotice(GroupMessageReadNotice notice) {
        if (notice != null && notice.getMsgsReadList() != null && notice.getMsgsReadList().size()>0) {
            for (GroupMessageRead info : notice.getMsgsReadList()) {
                long groupId = info.getGroupId();
                GroupRealMsg lastMsg = info.getLastMsg();
                if (lastMsg != null && lastMsg.getMsgId() > 0) { // 防止异常的情况
                    long msgId = lastMsg.getMsgId();
                    long timestamp = lastMsg.getCreateTime();
                    // 如果群不存在先创建
                    createGroupIfNotExist(groupId,timestamp);

                    String groupNumber = String.valueOf(lastMsg.getGroupId());
                    Conversation conversation = State.infoRepo().getConversation(groupNumber);
                    long oldMsgId = conversation != null ? conversation.getNoticeMsgId() : 0 ;
                    // A notice whose msgId is not newer than the stored one is treated as a
                    // repeat.
                    if (conversation != null && oldMsgId >= msgId) {
                        LogUtil.i(TAG,"Repeat readNotice,groupId:" + groupNumber + ",newMsgId:" + msgId);
                        continue;
                    }
                    int msgType = lastMsg.getMsgType();
                    LogUtil.i(TAG,"readNotice groupId:" + groupId + ",lastMsgId:" + info.getLatestMsgId() + ",newLastMsgId:" + msgId + ",leftCount:"
                            + info.getLeftCount() + ",msgType:" + msgType);
                    // This must run before updateConversation. It reads the conversation's stored
                    // noticeMsgId as the start of the gap, and updateConversation then replaces it
                    // with this msgId.
                    generalBlankRang(String.valueOf(groupId),msgId,timestamp);
                    int leftCount = info.getLeftCount();
                    GroupEvent event = new GroupEvent();
                    event.setCmd(GroupCmd.TOX_GROUP_MESSAGE_READ_NOTICE);
                    event.setGroupId(groupId);
                    event.setUnGetCount(leftCount);
                    RxBus.publish(event);
                    // 预览
                    Message message = new Message();
                    String pk = convert2Str(lastMsg.getFrPk());
                    message.setSenderKey(new ContactsKey(pk));
                    message.setMessageId(msgId);
                    String senderName = convert2Str(lastMsg.getFrName());
                    String name = State.infoRepo().getFriendAlias(pk);
                    if (StringUtils.isEmpty(name)) { // 优先级：别名>消息中的名字
                        name = senderName;
                    }
                    message.setSenderName(name);
                    message.setTimestamp(lastMsg.getCreateTime());
                    // senderName is reused as the notification body: the file label, the text, or
                    // empty. An empty body suppresses the notification.
                    boolean needNotify = false;
                    if (msgType == MSG_FILE) {
                        message.setMessage(convert2Str(lastMsg.getFileDisplayName()));
                        message.setMsgType( MessageType.FILE_TRANSFER);
                        needNotify = true;
                        senderName = StringUtils.getTextFromResId(R.string.file);
                    } else if(msgType == MSG_TXT) {
                        needNotify = true;
                        message.setMessage(convert2Str(lastMsg.getMsg()));
                        message.setMsgType(MessageType.MESSAGE);
                        senderName = message.getMessage();
                    }else {
                        message.setMessage("");
                        message.setMsgType(MessageType.PROMPT_NORMAL);
                        handMemberChangeNotice(lastMsg.getMsg(),String.valueOf(lastMsg.getGroupId()),msgType,msgId,timestamp);
                        senderName = "";
                    }

                    LogUtil.i(TAG,"last message in notice is:" + message.getMessage() );
                    State.infoRepo().updateConversation(groupNumber, message, leftCount, true,msgId);
                    String groupKey = String.valueOf(groupId);
                    boolean isActive = State.isChatActive(groupKey);
                    boolean isMuted = State.infoRepo().isContactMute(groupKey);
                    // 会话未处于活动状态，且会话未设置静音，再发通知
                    if (!isActive && !isMuted && needNotify && !StringUtils.isEmpty(senderName)) {
                        int totalUnreadCount = State.infoRepo().totalUnreadCount();
                        NotifyManager.getInstance().createMsgNotify("1", groupKey, name, //群聊统一用"1"来表示
                                senderName, totalUnreadCount);
                    }
                } else {
                    LogUtil.i(TAG,"msgId is 0,skip, groupId:" + groupId);
                    continue;
                }

            }
        } else {
            LogUtil.i(TAG,"notice is empty");
        }
    }

    synchronized private static void generalBlankRang(String groupNumber,long endMsgId,long endTime) {
        InfoRepository repo = State.infoRepo();
        long startDbId = 0L;
        long endDbId = 0L;
        long startMsgId = 0L;
        long startTime = 0L;
        Conversation conversation = repo.getConversation(groupNumber);
        long noticeMsgId = conversation != null ?  conversation.getNoticeMsgId() : 0L;
        // A range that already ends at the previous notice id is stretched to the new id.
        // Otherwise a new range runs from the last local message to the new id.
        if (noticeMsgId > 0L) {//通知消息id不为空，查询endMsgId为noticeMsgId的区间，存在且与新消息id不相等则更新
            List<BlankRang> rangList = repo.getRangByEndMsgId(groupNumber, noticeMsgId);
            if (rangList != null && rangList.size() != 0) {
                if(endMsgId == noticeMsgId){ // 跳过
                    LogUtil.i(TAG,"===groupId:"+groupNumber + "general blank rang 2...");
                }else {
                    repo.updateRangEndMsgId(groupNumber,endMsgId,noticeMsgId,endTime);
                    LogUtil.i(TAG,"===groupId:"+groupNumber + "general blank rang 3...");
                }

            }else{ // 未查到，取本地最后一条消息，插入rang
                Message lastMessage = repo.getLastMessage(groupNumber);
                if (lastMessage != null) {
                    startDbId = lastMessage.getId();
                    startTime = lastMessage.getTimestamp();
                }
                LogUtil.i(TAG,"===groupId:"+groupNumber + "general blank rang 1...");
                repo.insertRang(new BlankRang(groupNumber,startDbId, endDbId,noticeMsgId,endMsgId,startTime,endTime));
            }
        }else {
            // 首次读取notice消息id为0，判断群是否有消息，如果有，初始获取的数据需要生成缺失区间，没有就直接存
            String userKey = ToxManager.getManager().getSelfKey();
            Message firstMessage = repo.getFirstHasMsgIdMessage(groupNumber, userKey);
            Message lastMessage = repo.getLastHasMsgIdMessage(groupNumber, userKey);
            if (firstMessage != null && lastMessage != null && firstMessage.getMessageId() != lastMessage.getMessageId()) {

                endDbId = firstMessage.getId();
                long firstMsgId = firstMessage.getMessageId();
                long firstTime = firstMessage.getTimestamp();
                repo.insertRang(new BlankRang(groupNumber,startDbId, endDbId,startMsgId,firstMsgId,startTime,firstTime));
                LogUtil.i(TAG,"===groupId:"+groupNumber + "general blank rang 4...");

                startDbId = lastMessage.getId();
                endDbId = 0L;
                startMsgId = lastMessage.getMessageId();
                startTime = lastMessage.getTimestamp();
                repo.insertRang(new BlankRang(groupNumber,startDbId, endDbId,startMsgId,endMsgId,startTime,endTime));
                LogUtil.i(TAG,"===groupId:"+groupNumber + "general blank rang 5...");
            }else{
                repo.insertRang(new BlankRang(groupNumber,startDbId, endDbId,startMsgId,endMsgId,startTime,endTime));
                LogUtil.i(TAG,"===groupId:"+groupNumber + "general blank rang 6...");
            }
        }

        LogUtil.i(TAG, "generalBlankRang groupId:" + groupNumber + ",startDbId:" +startDbId
        + ",endDbId:" + endDbId + ",startMsgId:" + startMsgId + ",endMsgId:" + endMsgId
        + ",startTime:" + startTime + ",endTime:" + endTime);
    }

    private static void msgPullNewRes(GroupMessagePullNewRes res) {
        if (res != null) {
            receiveMsg(res);
        }
    }

    private static void receiveMsg(GroupMessagePullNewRes res) {
        LogUtil.i(TAG,"receiveMsg groupId:" + res.getGroupId() + ",leftCount:"+ res.getLeftCount());
        long groupNumber = res.getGroupId();
        if (res.getMsgList() != null && res.getMsgList().size() > 0) {
            handNewMsg(groupNumber,res.getMsgList(),res.getDirection(),res.getTail() == 1,res.getLeftCount());
        } else {
            String groupKey = String.valueOf(res.getGroupId());
            // An empty page means the requested span holds nothing, so its blank range is removed.
            State.infoRepo().update2UnReadCount(groupKey, res.getLeftCount());
            //删除区间
            State.infoRepo().delRangByStartEndMsgId(groupKey,res.getStartMsgId(),res.getEndMsgId());
            LogUtil.i(TAG,"receive msg but msg list size is 0,startMsgId:" + res.getStartMsgId() + ",endMsgId:" + res.getEndMsgId());
        }
        // 请求拉取完成
        if (res.getEnd() == 1 || res.getLeftCount() == 0) {
            handCacheReq(groupNumber,res.getStartMsgId(),res.getEndMsgId(),res.getDirection(),res.getTail() == 1);
        }

    }


    /**
     * 如果不存在群，默认添加群，再同步群列表和详情
     * @param groupId
     */
    private static void createGroupIfNotExist(long groupId,long timestamp) {
        String groupNumber = String.valueOf(groupId);
        if (!State.infoRepo().doesContactExist(groupNumber)) {
            addGroup(groupId,"",false,timestamp);
            // peerlist and group info
            GroupMsgSender.getPeerList(groupId);
            GroupMsgSender.getGroupInfo(groupId);
        }
        // 判断此群是否是非正常状态，如果是就修改
        if (State.infoRepo().getContactState(groupNumber) != 0) {
            State.infoRepo().setContactState(groupNumber, 0);
        }
    }


    /**
     * Static synchronized, like generalBlankRang, so both lock the class and blank-range edits
     * from a pull response and from a read notice never interleave.
     */
    synchronized private static void handNewMsg(long groupNumber,List<GroupRealMsg> msgList,int dir,boolean isTail,int leftCount) {
        String groupKey = String.valueOf(groupNumber);
        InfoRepository repo = State.infoRepo();
        // Sorted on a copy because protobuf repeated-field lists are unmodifiable. Only the range
        // bounds use the sorted order; the loop below stores messages in the order received.
        List<GroupRealMsg> newList = new ArrayList<>(msgList);
        if (newList.size() > 1) {
            Collections.sort(newList, new Comparator<GroupRealMsg>() {
                @Override
                public int compare(GroupRealMsg o1, GroupRealMsg o2) {
                    if(o1 == null && o2 == null) {
                        return 0;
                    }
                    if (o1 == null) {
                        return -1;
                    }
                    if (o2 == null) {
                        return 1;
                    }
                    return (int) (o1.getMsgId() - o2.getMsgId());
                }
            });
        }
        ContactsKey contactsKey = new ContactsKey(groupNumber);
        // The caller only passes a non-empty list, so index 0 and size-1 both exist.
        GroupRealMsg firstMsg = newList.get(0);
        GroupRealMsg lastMsg = newList.get(newList.size() - 1);

        long firstMsgId = firstMsg.getMsgId();
        long firstTime = firstMsg.getCreateTime();
        long lastMsgId = lastMsg.getMsgId();
        long lastTime = lastMsg.getCreateTime();

        long blockPreMsgId = firstMsg.getPrevMsgId();
        // A next id of 0 falls back to the batch's own last id. For example, last id 120 with next
        // id 0 gives 120, so the covered span still ends at the batch.
        long blockNextMsgId = Math.max(lastMsg.getNextMsgId(), lastMsgId);

        // Ranges are fixed up before any message is stored, using only the sorted first and last
        // ids of this batch.
        updateBlankRang(dir,groupKey,blockPreMsgId,blockNextMsgId,firstMsgId,lastMsgId,firstTime,lastTime);
        // 根据hasReadLastMsg与每条消息的createTime进行大小比较，判断消息是否已读
        long hasReadLastMsgTime = repo.getHasReadLastMsgTimestamp(groupKey);
        for (GroupRealMsg groupRealMsg : msgList) {
            long msgId = groupRealMsg.getMsgId();
            long timestamp = groupRealMsg.getCreateTime();
            boolean hasReadMsg = timestamp < hasReadLastMsgTime;
            boolean isRead = false;
            // History pulled upward that is not the tail is stored as read. Anything older than
            // the last-read timestamp is also read.
            if (dir == 1 && !isTail) {
                isRead = true;
            }
            isRead |= hasReadMsg;
            String sendPk = convert2Str(groupRealMsg.getFrPk());
            int msgType = groupRealMsg.getMsgType();
            LogUtil.i(TAG, "receiveMsg msgId:" + msgId + ",senderPk:" + sendPk + ",msgType:" + msgType);
            // Deduplication by server msgId, so a page fetched twice adds nothing.
            if (repo.msgExist(groupKey, msgId)) {
                continue;
            }
            String senderName = convert2Str(groupRealMsg.getFrName());
            String remark = repo.getFriendAlias(sendPk);
            if (!StringUtils.isEmpty(remark)) { // 优先级：别名>消息中的名字
                senderName = remark;
            }
            if (msgType == MSG_TXT) {
                // Own messages are already stored locally when sent, so the server copy is
                // dropped.
                if (!sendPk.equals(getMySelfPk())) {// 自己发送的消息，不再接收
                    String message = convert2Str(groupRealMsg.getMsg());
                    repo.receiveTxtMsg(contactsKey, new PeerKey(sendPk), GroupMsgSender.groupProxyPk(),
                            ToxNickname.unsafeFromValue(senderName.getBytes()), message, timestamp, 1,
                            1, isRead, MessageType.MESSAGE,msgId);
                }
            } else if (msgType == MSG_FILE) {
                if (!sendPk.equals(getMySelfPk())) {// 自己发送的消息，不再接收
                    String fileName = convert2Str(groupRealMsg.getFileDisplayName());// 存取名
                    String storeName = FileUtilsJ.generalName(fileName);
                    int kind = 0;
                    FileKind fileKind = FileKind.DATA;
                    // Receive state is 3 for read and 2 for unread. Only unread files are queued
                    // in ReceiverManager.
                    int receiveState = isRead ? 3 : 2;
                    long id =  State.infoRepo().receiveFileMsg(msgId, new ContactsKey(groupNumber), new ContactsKey(sendPk), GroupMsgSender.groupFileProxyPk(),
                            ToxNickname.unsafeFromValue(senderName.getBytes()),fileKind.getStorageDir() +  storeName,
                            fileName, timestamp, 2, receiveState, isRead, groupRealMsg.getFileSize(),
                            fileKind, kind, convert2Str(groupRealMsg.getChecksum()));
                    if (!isRead) {
                        ReceiverManager.getInstance().fileAdd(id);
                    }
                }
            } else {
                // Non-chat types carry an embedded group event, replayed as a prompt under this
                // msgId.
                handMemberChangeNotice(groupRealMsg.getMsg(),String.valueOf(groupRealMsg.getGroupId()),msgType,msgId,timestamp);
            }
        }
        // 存入各阶段leftCount
        repo.update2UnReadCount(groupKey, leftCount);
    }

    private static void updateBlankRang(int dir,String groupKey,long blockPreMsgId,long blockNextMsgId,long firstMsgId,long lastMsgId,long firstTime,long lastTime) {
        InfoRepository repo = State.infoRepo();
        LogUtil.i(TAG, "blockPreMsgId:" + blockPreMsgId + ",blockNextMsgId:" + blockNextMsgId + ",dir:" +dir);
        // Any blank range lying between the block's previous and next ids has now been filled, so
        // it is dropped. The start/end adjustments below run only when none was found.
        List<BlankRang> blankRangList = repo.getRangByMsgId(groupKey, blockPreMsgId, blockNextMsgId);
        if (blankRangList != null && blankRangList.size() > 0) {
            for (BlankRang blankRang : blankRangList) { // 跨越区间直接删除
                LogUtil.i(TAG, "has cover blankRang,and del this rang," + blankRang.toString());
                repo.delRangByDbId(blankRang.getId());
            }
        }else{
            long dbId = 0L;
            if (dir == 0) { // 如果是下拉，将区间起始修改,查询startMsgId
                LogUtil.i(TAG, "pull down,query rang by blockPreMsgId:" + blockPreMsgId);
                // For example, a range 50→200 and a downward batch with prev id 50 and ids 51..80
                // leaves the range as 80→200.
                List<BlankRang> startRangs = repo.getRangByStartMsgId(groupKey, blockPreMsgId);
                if (startRangs != null && startRangs.size() > 0) {
                    LogUtil.i(TAG, "query rang startMsgId "+blockPreMsgId+" size is:" + startRangs.size());
                    Message lastMessage = repo.getMsg(groupKey,lastMsgId);
                    if (lastMessage != null) {
                        dbId = lastMessage.getId();
                    }
                    for (BlankRang blankRang : startRangs) {
                        blankRang.setStartMsgId(lastMsgId);
                        blankRang.setStartDbId(dbId);
                        blankRang.setStartTime(lastTime);
                        repo.updateRang(blankRang);
                    }
                }
            } else if (dir == 1) { // 如果是上拉或最后获取，将区间结束修改，查询endMsgId

                LogUtil.i(TAG, "pull up or tail,query rang by blockEndMsgId:" + lastMsgId);
                // For example, a range 50→200 and an upward batch of ids 180..200 with prev id 179
                // leaves the range ending at 179.
                List<BlankRang> endRangs = repo.getRangByEndMsgId(groupKey, lastMsgId);
                if (endRangs != null && endRangs.size() > 0) {
                    LogUtil.i(TAG, "query rang endMsgId ="+blockNextMsgId+" size is:" + endRangs.size());
                    Message firstMessage = repo.getMsg(groupKey,firstMsgId);
                    if (firstMessage != null) {
                        dbId = firstMessage.getId();
                    }
                    for (BlankRang blankRang : endRangs) {
                        blankRang.setEndMsgId(blockPreMsgId);
                        blankRang.setEndDbId(dbId);
                        blankRang.setEndTime(firstTime);
                        repo.updateRang(blankRang);
                    }
                }
            }
        }

    }

    private static void handCacheReq(long groupNumber,long startMsgId,long endMsgId,int dir,boolean isTail) {
        ReqCache.delReq(groupNumber, startMsgId, endMsgId, dir, isTail);
    }

    // 处理离线群事件消息数据
    private static long handMemberChangeNotice(ByteString data,String groupId ,int msgType,long msgId,long timestamp) {
        long id = 0;
        try {
            ContactInfo contactInfo = State.infoRepo().getFriendInfo(groupId);

            // Events older than the group's creation time, or for an unknown group, are skipped.
            // Exceptions yield 0.
            if (contactInfo == null || contactInfo.getCreateTime() > timestamp) { //群创建时间优先
                LogUtil.i(TAG, "ignore history invite notice");
            }else{
                // The msgId check keeps a replayed event from adding a second prompt.
                boolean exist = State.infoRepo().msgExist(groupId, msgId);
                if (!exist) {
                    if (msgType == MSG_GROUP_INVITE_NOTICE) {
                        GroupInviteNotice groupInviteNotice = GroupInviteNotice.parseFrom(data);
                        id = addInviteNotice(groupInviteNotice, msgId, timestamp);
                    } else if (msgType == MSG_GROUP_LEAVE_NOTICE) {
                        GroupLeaveNotice groupLeaveNotice = GroupLeaveNotice.parseFrom(data);
                        id = leaveNotice(groupLeaveNotice, msgId, timestamp);
                    } else if (msgType == MSG_GROUP_KICKOUT_NOTICE) {
                        GroupKickoutNotice groupKickoutNotice = GroupKickoutNotice.parseFrom(data);
                        id = kickOutNotice(groupKickoutNotice, msgId, timestamp);
                    } else if (msgType == MSG_GROUP_DISMISS_NOTICE) {
                        GroupDismissNotice groupDismissNotice = GroupDismissNotice.parseFrom(data);
                        id = dismissGroup(groupDismissNotice, msgId, timestamp);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return id;
    }

    private static void joinGroupReq(GroupAcceptJoinRequest joinRequest) {
        if (joinRequest != null && joinRequest.getInfoList() != null) {
            for (GroupAcceptJoinInfo info : joinRequest.getInfoList()) {
                // 入群设置为0时，邀请人是状态正常的好友才返回0，否则返回1
                long groupNumber = info.getGroupId();
                String inviterPk = convert2Str(info.getInviterPk());
                UserInfo userInfo = State.userRepo().getActiveUserDetails();
                // The default of 1 declines. With addedGroupBy set to any value other than 0, the
                // answer is always 1.
                int code = 1;
                if (userInfo.getAddedGroupBy() == 0) {
                    ContactInfo contact = State.infoRepo().getFriendInfo(inviterPk);
                    if (contact != null && contact.getContactState() == 0) {
                        code = 0;
                    }
                }
                LogUtil.i(TAG,"groupId:" + groupNumber + ",inviter:" + inviterPk + ",result:" + code);
                GroupMsgSender.sendJoinGroupRes(groupNumber,code);
            }
        }
    }

}
