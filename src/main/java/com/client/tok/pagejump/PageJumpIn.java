/*
 * Starts the group query page with a share id, or a group's chat page with its key, from the given
 * activity; the chat page reads the key back under GroupChatActivity.EXTRA_KEY.
 */
package com.client.tok.pagejump;

import android.app.Activity;
import android.content.Intent;

import com.client.tok.ui.group.groupchat.GroupChatActivity;
import com.client.tok.ui.group.groupquery.GroupQueryActivity;

/**
 * Opens the app's pages.
 */
public class PageJumpIn {
    public static void jumpGroupQuery(Activity activity, String shareId) {
        // The extra name here is a literal, not a shared constant, so the receiving page must use
        // the same string.
        activity.startActivity(new Intent(activity, GroupQueryActivity.class).putExtra("group_share_id", shareId));
    }

    public static void jumpGroupChatPage(Activity activity, String groupKey) {
        activity.startActivity(new Intent(activity, GroupChatActivity.class).putExtra(GroupChatActivity.EXTRA_KEY, groupKey));
    }
}
