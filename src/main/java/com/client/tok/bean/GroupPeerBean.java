/*
 * Carries one group-member row: the group number, the peer's public key text, name and signature,
 * an owner flag and an int confirmFlag. The fields have plain getters and setters with no checks,
 * so one peer in two groups takes two rows.
 */
package com.client.tok.bean;

/**
 * A row of group_peers: one member of one group.
 */
public class GroupPeerBean {
    private int id;
    private boolean owner;
    /**
     * A long, like the number ContactsKey(long) turns into a group's key text.
     */
    private long groupNumber;
    private String peerPk;
    private int confirmFlag;
    private String peerName;
    private String peerSignature;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public long getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(long groupNumber) {
        this.groupNumber = groupNumber;
    }

    public String getPeerPk() {
        return peerPk;
    }

    public void setPeerPk(String peerPk) {
        this.peerPk = peerPk;
    }

    public int getConfirmFlag() {
        return confirmFlag;
    }

    public void setConfirmFlag(int confirmFlag) {
        this.confirmFlag = confirmFlag;
    }

    public String getPeerName() {
        return peerName;
    }

    public void setPeerName(String peerName) {
        this.peerName = peerName;
    }

    public String getPeerSignature() {
        return peerSignature;
    }

    public void setPeerSignature(String peerSignature) {
        this.peerSignature = peerSignature;
    }
}
