/*
 * Carries the result of one group command from the group handler to the pages as a plain mutable
 * bean. Fields left unset keep Java defaults of null, false or 0, so a receiver cannot tell an
 * unset groupId from group 0.
 */
package com.client.tok.rx.event;

import com.client.tok.bean.ContactInfo;
import com.client.tok.bean.GroupPeerBean;
import com.client.tok.ui.group.groupcore.GroupCmd;

import java.util.List;

/**
 * What the group handler tells the pages about one command from the group bot.
 */
public class GroupEvent {
    /**
     * Which command this event reports; it stays null when the no-argument constructor is used and
     * setCmd is never called.
     */
    private GroupCmd cmd;
    private long groupId;
    /**
     * Defaults to false, so a successful result must be marked with setSuccess(true).
     */
    private boolean success;
    /**
     * Null unless set, even when success is false.
     */
    private String errorMsg;
    private ContactInfo groupInfo;
    /**
     * Stored as given and not copied, so later changes to the caller's list show through
     * getPeerList.
     */
    private List<GroupPeerBean> peerList;
    /**
     * Like peerList, this holds the caller's own list.
     */
    private List<ContactInfo> groupList;
    private boolean hasMore;
    private boolean avatarChange;
    private boolean owner;
    private int unGetCount;

    /**
     * Leaves every field at its default; the command must then be set through setCmd.
     */
    public GroupEvent() {
    }

    /**
     * Sets only the command; success stays false and both lists stay null until set.
     */
    public GroupEvent(GroupCmd cmd) {
        this.cmd = cmd;
    }

    public GroupCmd getCmd() {
        return cmd;
    }

    public void setCmd(GroupCmd cmd) {
        this.cmd = cmd;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public ContactInfo getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(ContactInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public List<GroupPeerBean> getPeerList() {
        return peerList;
    }

    public void setPeerList(List<GroupPeerBean> peerList) {
        this.peerList = peerList;
    }

    public List<ContactInfo> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<ContactInfo> groupList) {
        this.groupList = groupList;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isAvatarChange() {
        return avatarChange;
    }

    public void setAvatarChange(boolean avatarChange) {
        this.avatarChange = avatarChange;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public int getUnGetCount() {
        return unGetCount;
    }

    public void setUnGetCount(int unGetCount) {
        this.unGetCount = unGetCount;
    }
}
