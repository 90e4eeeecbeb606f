/*
 * Carries one friend request row: the requester's key, an alias, the message sent with the
 * request, a read flag and two int codes, type and status. Every member is a plain field with a
 * getter and setter, and nothing is derived or checked.
 */
package com.client.tok.bean;

/**
 * A row of friend_requests.
 */
public class FriendRequest {
    private int id;
    private ContactsKey requestKey;
    private String alias;
    private String requestMessage;
    private boolean hasRead;
    private int type;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ContactsKey getRequestKey() {
        return requestKey;
    }

    public void setRequestKey(ContactsKey requestKey) {
        this.requestKey = requestKey;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getRequestMessage() {
        return requestMessage;
    }

    public void setRequestMessage(String requestMessage) {
        this.requestMessage = requestMessage;
    }

    public boolean isHasRead() {
        return hasRead;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
