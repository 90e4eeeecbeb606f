/*
 * Carries one stored chat entry. msgType tells its kind apart: text, file transfer, prompt or
 * official notice, as listed in MessageType. key names the chat and senderKey the sender, which in
 * a group is a peer rather than the chat. File entries also use fileKind, fileNumber, size and
 * checkSum. sentStatus, receiveStatus, hasBeenRead and hasPlayed hold per-message state as plain
 * values. The bean checks nothing and derives nothing.
 */
package com.client.tok.bean;

import com.client.tok.constant.FileKind;
import com.client.tok.constant.MessageType;

/**
 * A row of friend_messages: a text, a file or a prompt of one chat.
 */
public class Message {
    /**
     * Local row id, kept apart from messageId.
     */
    private long id;
    private long messageId;
    private ContactsKey key;
    private ContactsKey senderKey;
    private String proxyKey;
    private String senderName;
    private String message;
    private String displayName;
    private int sentStatus;
    private int receiveStatus;
    private boolean hasBeenRead;
    private boolean hasPlayed;
    private long timestamp;
    private long size;
    private MessageType msgType;
    /**
     * FileKind has only DATA, kind 0, whose received files go under the "files" storage folder.
     */
    private FileKind fileKind;
    private int fileNumber;
    private String checkSum;
    private int errorType;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public ContactsKey getKey() {
        return key;
    }

    public void setKey(ContactsKey key) {
        this.key = key;
    }

    public ContactsKey getSenderKey() {
        return senderKey;
    }

    public void setSenderKey(ContactsKey senderKey) {
        this.senderKey = senderKey;
    }

    public String getProxyKey() {
        return proxyKey;
    }

    public void setProxyKey(String proxyKey) {
        this.proxyKey = proxyKey;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(int sentStatus) {
        this.sentStatus = sentStatus;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public boolean isHasBeenRead() {
        return hasBeenRead;
    }

    public void setHasBeenRead(boolean hasBeenRead) {
        this.hasBeenRead = hasBeenRead;
    }

    public boolean isHasPlayed() {
        return hasPlayed;
    }

    public void setHasPlayed(boolean hasPlayed) {
        this.hasPlayed = hasPlayed;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public MessageType getMsgType() {
        return msgType;
    }

    public void setMsgType(MessageType msgType) {
        this.msgType = msgType;
    }

    public FileKind getFileKind() {
        return fileKind;
    }

    public void setFileKind(FileKind fileKind) {
        this.fileKind = fileKind;
    }

    public int getFileNumber() {
        return fileNumber;
    }

    public void setFileNumber(int fileNumber) {
        this.fileNumber = fileNumber;
    }

    public String getCheckSum() {
        return checkSum;
    }

    public void setCheckSum(String checkSum) {
        this.checkSum = checkSum;
    }

    public int getErrorType() {
        return errorType;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }
}
