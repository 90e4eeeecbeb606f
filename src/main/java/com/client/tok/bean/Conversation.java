/*
 * Holds one chat's row for the conversation list. It keeps the chat key, the last message by local
 * row id and by message id, a notice message id, and the sender, type and text shown as the
 * preview. The three counters are separate ints, and nothing in the class derives one field from
 * another. All members are plain fields with a getter and setter.
 */
package com.client.tok.bean;

import com.client.tok.constant.MessageType;

/**
 * A row of friend_conversation: a chat's entry in the conversation list, with its preview.
 */
public class Conversation {
    private long id;
    private ContactsKey key;
    /**
     * Local row id of the last message; lastMsgId is kept separately as its message id.
     */
    private long lastMsgDbId;
    private long lastMsgId;
    private long noticeMsgId;
    private long updateTime;
    private ContactsKey senderKey;
    private String senderName;
    /**
     * An enum, whose numbers run 0 to 3 in MessageType.
     */
    private MessageType msgType;
    private String message;
    private int ungetCount;
    private int unreadLocalCount;
    private int unreadCount;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public ContactsKey getKey() {
        return key;
    }

    public void setKey(ContactsKey key) {
        this.key = key;
    }

    public long getLastMsgDbId() {
        return lastMsgDbId;
    }

    public void setLastMsgDbId(long lastMsgDbId) {
        this.lastMsgDbId = lastMsgDbId;
    }

    public long getLastMsgId() {
        return lastMsgId;
    }

    public void setLastMsgId(long lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public long getNoticeMsgId() {
        return noticeMsgId;
    }

    public void setNoticeMsgId(long noticeMsgId) {
        this.noticeMsgId = noticeMsgId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public ContactsKey getSenderKey() {
        return senderKey;
    }

    public void setSenderKey(ContactsKey senderKey) {
        this.senderKey = senderKey;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public MessageType getMsgType() {
        return msgType;
    }

    public void setMsgType(MessageType msgType) {
        this.msgType = msgType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getUngetCount() {
        return ungetCount;
    }

    public void setUngetCount(int ungetCount) {
        this.ungetCount = ungetCount;
    }

    public int getUnreadLocalCount() {
        return unreadLocalCount;
    }

    public void setUnreadLocalCount(int unreadLocalCount) {
        this.unreadLocalCount = unreadLocalCount;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
