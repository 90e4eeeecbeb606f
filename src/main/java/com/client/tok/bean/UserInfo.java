package com.client.tok.bean;

/**
 * The active user's settings that the group handler reads.
 */
public class UserInfo {
    /**
     * Who may add the user to a group: 0 lets a friend in a normal state do it.
     */
    private int addedGroupBy;

    public int getAddedGroupBy() {
        return addedGroupBy;
    }

    public void setAddedGroupBy(int addedGroupBy) {
        this.addedGroupBy = addedGroupBy;
    }
}
