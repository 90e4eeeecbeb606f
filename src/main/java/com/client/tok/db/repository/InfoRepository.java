/*
 * Gives the rest of the app one place to read and write contacts, groups, group peers,
 * conversations, messages and blank ranges. Each call goes to the matching DAO of the InfoDB the
 * repository was built with. Keys mostly come in as strings and are wrapped in ContactsKey where a
 * new row is built. Several methods chain DAO calls: setFriendOnline reads and then writes, and
 * updateConversation makes sure a conversation exists before reading and updating it. Each DAO
 * call is a separate write, so such a chain does not run as one transaction.
 */
package com.client.tok.db.repository;

import com.client.tok.bean.BlankRang;
import com.client.tok.bean.ContactInfo;
import com.client.tok.bean.ContactsKey;
import com.client.tok.bean.Conversation;
import com.client.tok.bean.GroupPeerBean;
import com.client.tok.bean.Message;
import com.client.tok.bean.PeerKey;
import com.client.tok.bean.ThumbViewInfo;
import com.client.tok.constant.FileKind;
import com.client.tok.constant.MessageType;
import com.client.tok.db.converter.ToxNicknameConverter;
import com.client.tok.db.info.InfoDB;
import com.client.tok.utils.FileUtilsJ;
import com.client.tok.utils.SystemUtils;

import im.tox.tox4j.core.data.ToxNickname;

import java.util.ArrayList;
import java.util.List;

/**
 * Contacts, groups, their peers, conversations, messages and blank ranges, through the DAOs of
 * InfoDB.
 */
public class InfoRepository {
    /**
     * contact_type of a group.
     */
    public static final int CONTACT_TYPE_GROUP = 2;
    /**
     * contact_type of a friend. New friend rows in setFriendOnline get this value, and ContactsDao
     * picks online friends that lack an avatar by it.
     */
    public static final int CONTACT_TYPE_FRIEND = 1;

    private final InfoDB db;

    public InfoRepository(InfoDB db) {
        this.db = db;
    }

    public InfoDB getDb() {
        return db;
    }

    // ---- contacts and groups ----

    public boolean doesContactExist(String key) {
        // True when at least one row has this key.
        return db.contactsDao().countByKey(key) > 0;
    }

    /**
     * Stores a group as a contact in the normal state 0.
     */
    public void addGroup(ContactsKey key, String name, String alias, String signature, long createTime) {
        // The name and alias go through ToxNicknameConverter.make before they are stored; other
        // fields keep the values of a new ContactInfo.
        ContactInfo info = new ContactInfo();
        info.setKey(key);
        info.setName(ToxNicknameConverter.make(name));
        info.setAlias(ToxNicknameConverter.make(alias));
        info.setSignature(signature);
        info.setContactType(CONTACT_TYPE_GROUP);
        info.setCreateTime(createTime);
        db.contactsDao().insert(info);
    }

    public ContactInfo getFriendInfo(String key) {
        return db.contactsDao().contactsInfo(key);
    }

    public String getFriendAlias(String key) {
        return db.contactsDao().queryAlias(key);
    }

    public boolean friendIsOnline(String key) {
        return db.contactsDao().isContactOnline(key);
    }

    /**
     * Sets a friend's online flag. The tox core reports only its friends, so one that is not
     * stored yet is stored here.
     */
    public void setFriendOnline(String key, boolean online) {
        // An unknown key gets a new row with only its key, the friend type and the online flag; a
        // stored row is passed back to insert whole, with only the flag changed.
        ContactInfo info = getFriendInfo(key);
        if (info == null) {
            info = new ContactInfo();
            info.setKey(new ContactsKey(key));
            info.setContactType(CONTACT_TYPE_FRIEND);
        }
        info.setOnline(online);
        db.contactsDao().insert(info);
    }

    public void setContactState(String key, int state) {
        db.contactsDao().setContactState(key, state);
    }

    public int getContactState(String key) {
        return db.contactsDao().getContactState(key);
    }

    public boolean isContactMute(String key) {
        ContactInfo info = getFriendInfo(key);
        // A key with no stored row reads as not muted.
        return info != null && info.isMute();
    }

    public void updateAlias(String key, String alias) {
        db.contactsDao().updateAliasByKey(key, alias);
    }

    /**
     * Writes a group's info onto its stored row. A stored row (with its id) is written as it is;
     * info from the bot is merged into the stored group. A group that is not stored is left out.
     */
    public void updateGroupInfo(ContactInfo info) {
        // Returns without a write when the info is null or has no key.
        if (info == null || info.getKey() == null) {
            return;
        }
        // A non-zero id means the object was read from the table, so it is written as it is.
        if (info.getId() != 0) {
            db.contactsDao().update(info);
            return;
        }
        // Only the seven fields below are copied; name, create time, state and the rest stay as
        // stored. Example: bot info with id 0 for group K sets K's alias, owner, member count,
        // group type, share id, signature and mute, and leaves its name.
        ContactInfo stored = getFriendInfo(info.getKey().getKey());
        if (stored != null) {
            stored.setAlias(info.getAlias());
            stored.setOwnerPk(info.getOwnerPk());
            stored.setMemberSum(info.getMemberSum());
            stored.setGroupType(info.getGroupType());
            stored.setShareId(info.getShareId());
            stored.setSignature(info.getSignature());
            stored.setMute(info.isMute());
            db.contactsDao().update(stored);
        }
    }

    // ---- group peers ----

    /**
     * Stores a peer, or updates the stored one with the same key in the group.
     */
    public void addPeer(long groupNumber, String pk, boolean isOwner, String name, String signature, int confirmFlag) {
        // The peer is looked up by group number and key. A second call for the same pair therefore
        // passes the stored peer back to insert, with its new owner flag, name, signature and
        // confirm flag.
        GroupPeerBean peer = db.groupPeerDao().getPeerBean(groupNumber, pk);
        if (peer == null) {
            peer = new GroupPeerBean();
            peer.setGroupNumber(groupNumber);
            peer.setPeerPk(pk);
        }
        peer.setOwner(isOwner);
        peer.setPeerName(name);
        peer.setPeerSignature(signature);
        peer.setConfirmFlag(confirmFlag);
        db.groupPeerDao().insert(peer);
    }

    public boolean isGroupOwner(long groupNumber, String pk) {
        return db.groupPeerDao().isOwner(groupNumber, pk);
    }

    /**
     * True when the DAO counts at least one peer for the prefix.
     */
    public boolean isPeerLikeExist(long groupNumber, String pkPrefix) {
        return db.groupPeerDao().getPeerSizeLike(groupNumber, pkPrefix) > 0;
    }

    public List<GroupPeerBean> getPeers(long groupNumber) {
        return db.groupPeerDao().getAll(groupNumber);
    }

    public List<GroupPeerBean> getPeersLimit(long groupNumber, int limit) {
        return db.groupPeerDao().getAllLimit(groupNumber, limit);
    }

    public void delPeer(long groupNumber, String pk) {
        db.groupPeerDao().delPeer(groupNumber, pk);
    }

    public void delPeersByGroup(long groupNumber) {
        db.groupPeerDao().delPeersByGroup(groupNumber);
    }

    // ---- conversations ----

    public void addConversation(String key) {
        // Does nothing when the key already has a conversation; a new one starts with the current
        // time as its update time.
        if (getConversation(key) == null) {
            Conversation conversation = new Conversation();
            conversation.setKey(new ContactsKey(key));
            conversation.setUpdateTime(SystemUtils.getCurrentTime());
            db.conversationDao().insert(conversation);
        }
    }

    public Conversation getConversation(String key) {
        return db.conversationDao().getConversation(key);
    }

    /**
     * Sets a chat's preview to the message and its count of messages not pulled yet. A notice's
     * message id becomes the conversation's notice id, any other the last message id.
     */
    public void updateConversation(String key, Message message, int ungetCount, boolean isNotice, long msgId) {
        // addConversation runs first, so that the read below finds a row to fill.
        addConversation(key);
        Conversation conversation = getConversation(key);
        conversation.setSenderKey(message.getSenderKey());
        conversation.setSenderName(message.getSenderName());
        conversation.setMsgType(message.getMsgType());
        conversation.setMessage(message.getMessage());
        conversation.setUpdateTime(message.getTimestamp());
        // The count of messages not yet pulled is overwritten, not added to.
        conversation.setUngetCount(ungetCount);
        // Only one of the two ids changes. With isNotice true and msgId 42, notice_msg_id becomes
        // 42 and last_msg_id keeps its value.
        if (isNotice) {
            conversation.setNoticeMsgId(msgId);
        } else {
            conversation.setLastMsgId(msgId);
        }
        // The conversation read back carries its _id, which the update's WHERE matches.
        db.conversationDao().update(conversation);
    }

    /**
     * Only unget_count changes; totalUnreadCount sums that column over all conversations.
     */
    public void update2UnReadCount(String key, int count) {
        db.conversationDao().updateUngetCount(key, count);
    }

    public int totalUnreadCount() {
        return db.conversationDao().totalUnreadCount();
    }

    // ---- messages ----

    public long insertPromptMsg(long msgId, String key, MessageType type, String message, long timestamp) {
        Message msg = new Message();
        msg.setMessageId(msgId);
        msg.setKey(new ContactsKey(key));
        msg.setMsgType(type);
        msg.setMessage(message);
        // Prompt messages are stored as already read.
        msg.setHasBeenRead(true);
        // A timestamp of 0 or less is replaced by the current time.
        msg.setTimestamp(timestamp > 0 ? timestamp : SystemUtils.getCurrentTime());
        return db.messageDao().insert(msg);
    }

    /**
     * A message received from a sender through a proxy (the group bot), not stored yet.
     */
    private static Message received(long msgId, ContactsKey key, ContactsKey senderKey, String proxyKey,
            ToxNickname senderName, long timestamp, int sentStatus, int receiveStatus, boolean hasBeenRead) {
        // Fills only the fields shared by text and file messages; the callers set the content and
        // the type.
        Message msg = new Message();
        msg.setMessageId(msgId);
        msg.setKey(key);
        msg.setSenderKey(senderKey);
        msg.setProxyKey(proxyKey);
        // The nickname object is turned into the sender_name text here.
        msg.setSenderName(ToxNicknameConverter.parse(senderName));
        msg.setTimestamp(timestamp);
        msg.setSentStatus(sentStatus);
        msg.setReceiveStatus(receiveStatus);
        msg.setHasBeenRead(hasBeenRead);
        return msg;
    }

    public long receiveTxtMsg(ContactsKey key, PeerKey senderKey, String proxyKey, ToxNickname senderName,
            String message, long timestamp, int sentStatus, int receiveStatus, boolean hasBeenRead,
            MessageType type, long msgId) {
        Message msg = received(msgId, key, senderKey, proxyKey, senderName, timestamp, sentStatus, receiveStatus, hasBeenRead);
        msg.setMessage(message);
        msg.setMsgType(type);
        return db.messageDao().insert(msg);
    }

    public long receiveFileMsg(long msgId, ContactsKey key, ContactsKey senderKey, String proxyKey,
            ToxNickname senderName, String path, String fileName, long timestamp, int sentStatus,
            int receiveStatus, boolean hasBeenRead, long size, FileKind fileKind, int fileNumber,
            String checkSum) {
        Message msg = received(msgId, key, senderKey, proxyKey, senderName, timestamp, sentStatus, receiveStatus, hasBeenRead);
        // message holds the file path and display_name the file name. The media queries match on
        // display_name's extension, so only names such as a.jpg or b.mp4 appear in getPreFileMsg
        // and getDisplayFileMsg.
        msg.setMessage(path);
        msg.setDisplayName(fileName);
        msg.setSize(size);
        // FILE_TRANSFER is the type those media queries ask for.
        msg.setMsgType(MessageType.FILE_TRANSFER);
        msg.setFileKind(fileKind);
        msg.setFileNumber(fileNumber);
        msg.setCheckSum(checkSum);
        return db.messageDao().insert(msg);
    }

    public boolean msgExist(String key, long msgId) {
        // True when the chat already has a message with this id.
        return db.messageDao().msgCount(key, msgId) > 0;
    }

    public Message getMsg(String key, long msgId) {
        return db.messageDao().getMsg(key, msgId);
    }

    public Message getLastMessage(String key) {
        return db.messageDao().getLastMessage(key);
    }

    public Message getFirstHasMsgIdMessage(String key, String userKey) {
        return db.messageDao().getFirstHasMsgIdMessage(key, userKey);
    }

    public Message getLastHasMsgIdMessage(String key, String userKey) {
        return db.messageDao().getLastHasMsgIdMessage(key, userKey);
    }

    public long getHasReadLastMsgTimestamp(String key) {
        return db.messageDao().getHasReadLastMsgTimestamp(key);
    }

    public List<Message> getMessages(String key) {
        return db.messageDao().getMessages(key);
    }

    /**
     * The image or video message that starts the page of pageSize ones sent before the given
     * time: the oldest of them, or null when there is none.
     */
    public ThumbViewInfo getPreFileMsg(String key, long before, int pageSize) {
        // Only FILE_TRANSFER rows with an image or video file name qualify.
        Message message = db.messageDao().getPreFileMsg(key, MessageType.FILE_TRANSFER.getType(), before, pageSize);
        return message == null ? null : toThumb(message);
    }

    /**
     * The images and videos of a chat from start to end, oldest first.
     */
    public List<ThumbViewInfo> getDisplayFileMsg(String key, long start, long end, int limit) {
        List<ThumbViewInfo> list = new ArrayList<>();
        // Keeps the DAO's order, oldest first.
        for (Message message : db.messageDao().getDisplayFileMsg(key, MessageType.FILE_TRANSFER.getType(), start, end, limit)) {
            list.add(toThumb(message));
        }
        return list;
    }

    private static ThumbViewInfo toThumb(Message message) {
        // The thumbnail carries the row's _id, the stored path, whether the file name is a video,
        // and the timestamp.
        return new ThumbViewInfo(message.getId(), message.getMessage(),
                FileUtilsJ.isVideo(message.getDisplayName()), message.getTimestamp());
    }

    /**
     * Removes a chat's conversation and messages.
     */
    public void delChat(String key) {
        // Deletes the conversation and then the chat's messages; the contact row stays until
        // delContact removes it.
        db.conversationDao().delByKey(key);
        db.messageDao().delByKey(key);
    }

    public void delContact(String key) {
        db.contactsDao().delContactByKey(key);
    }

    // ---- blank ranges ----

    public void insertRang(BlankRang rang) {
        // The blank-range methods pass their arguments straight to BlankRangDao, with no checks.
        db.blankRangDao().insert(rang);
    }

    public void updateRang(BlankRang rang) {
        db.blankRangDao().update(rang);
    }

    public void delRangByDbId(long id) {
        db.blankRangDao().delById(id);
    }

    public void delRangByStartEndMsgId(String key, long startMsgId, long endMsgId) {
        db.blankRangDao().delByStartEndMsgId(key, startMsgId, endMsgId);
    }

    public List<BlankRang> getRangByMsgId(String key, long preMsgId, long nextMsgId) {
        return db.blankRangDao().getRangByMsgId(key, preMsgId, nextMsgId);
    }

    public List<BlankRang> getRangByStartMsgId(String key, long startMsgId) {
        return db.blankRangDao().getRangByStartMsgId(key, startMsgId);
    }

    public List<BlankRang> getRangByEndMsgId(String key, long endMsgId) {
        return db.blankRangDao().getRangByEndMsgId(key, endMsgId);
    }

    public void updateRangEndMsgId(String key, long endMsgId, long oldEndMsgId, long endTime) {
        db.blankRangDao().updateRangEndMsgId(key, endMsgId, oldEndMsgId, endTime);
    }
}
