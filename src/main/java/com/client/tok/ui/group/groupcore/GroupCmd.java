package com.client.tok.ui.group.groupcore;

/**
 * The commands of the group protocol, by the number that frames each packet to and from the
 * group bot. TOX_GROUP_AVATAR_CHANGE is only published inside the app.
 */
public enum GroupCmd {
    TOX_GROUP_CREATE_RES(1),
    TOX_GROUP_INVITE_REQ(2),
    TOX_GROUP_INVITE_NOTICE(3),
    TOX_GROUP_GET_PEER_LIST_REQ(4),
    TOX_GROUP_GET_PEER_LIST_RES(5),
    TOX_GROUP_PEER_LIST_PAGE_RES(6),
    TOX_GROUP_TITLE_SET_NOTICE(7),
    TOX_GROUP_INFO_REQ(8),
    TOX_GROUP_INFO_RES(9),
    TOX_GROUP_LEAVE_NOTICE(10),
    TOX_GROUP_KICKOUT_NOTICE(11),
    TOX_GROUP_DISMISS_NOTICE(12),
    TOX_GROUP_ERROR_NOTICE(13),
    TOX_GROUP_MESSAGE_PULL_NEW_REQ(14),
    TOX_GROUP_MESSAGE_PULL_NEW_RES(15),
    TOX_GROUP_MESSAGE_READ_NOTICE(16),
    TOX_GROUP_ACCEPT_JOIN_REQ(17),
    TOX_GROUP_ACCEPT_JOIN_RES(18),
    TOX_GROUP_RECOMMEND_REQUEST(19),
    TOX_GROUP_RECOMMEND_RESPONSE(20),
    TOX_GROUP_AVATAR_CHANGE(-1);

    private final int cmd;

    GroupCmd(int cmd) {
        this.cmd = cmd;
    }

    public int getCmd() {
        return cmd;
    }

    /**
     * The command with this number, or null for an unknown one.
     */
    public static GroupCmd get(int cmd) {
        for (GroupCmd groupCmd : values()) {
            if (groupCmd.cmd == cmd) {
                return groupCmd;
            }
        }
        return null;
    }
}
