/*
 * Reads the group key from the intent and shows the stored group name as the title and the group's
 * messages as text rows. While the page is in front it marks the chat active in State, so other
 * code can check it with isChatActive.
 */
package com.client.tok.ui.group.groupchat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.client.tok.R;
import com.client.tok.base.BaseCommonTitleActivity;
import com.client.tok.bean.ContactInfo;
import com.client.tok.bean.Message;
import com.client.tok.tox.State;

import java.util.ArrayList;
import java.util.List;

/**
 * A group's chat page: its name and its stored messages, prompts included, oldest first.
 */
public class GroupChatActivity extends BaseCommonTitleActivity {
    /**
     * The extra name under which notifications and PageJumpIn pass the chat key.
     */
    public static final String EXTRA_KEY = "pk";

    private String mKey;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat);
        mKey = getIntent().getStringExtra(EXTRA_KEY);
        ContactInfo group = State.infoRepo().getFriendInfo(mKey);
        // With no stored contact for the key the page keeps its default title.
        if (group != null) {
            setTitle(group.getDisplayName());
        }
        List<String> lines = new ArrayList<>();
        for (Message message : State.infoRepo().getMessages(mKey)) {
            String sender = message.getSenderName();
            // A message without a sender name shows only its text; otherwise the row reads "name:
            // text", e.g. sender "A" and text "hi" give "A: hi".
            lines.add(sender == null || sender.isEmpty() ? message.getMessage() : sender + ": " + message.getMessage());
        }
        ListView listView = $(R.id.id_chat_msg_lv);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume, so returning to this page marks its chat active again.
        State.setActiveChat(mKey);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause so a chat hidden behind another page does not count as open.
        State.setActiveChat(null);
    }

    @Override
    public int getTitleId() {
        return R.string.group;
    }
}
