package com.client.tok.ui.group.groupcore;

import java.util.List;

/**
 * The peers chosen when creating a group, invited once the bot has created it.
 */
public class GroupTempData {
    public static List<String> createGroupMemberList;

    public static void cleanTempData() {
        createGroupMemberList = null;
    }
}
