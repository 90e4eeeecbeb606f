package com.client.tok.tox;

import com.client.tok.service.AutoStartTimer;
import com.client.tok.ui.group.groupcore.GroupMsgHandler;
import com.client.tok.ui.group.groupcore.GroupMsgSender;
import com.client.tok.utils.LogUtil;

import im.tox.tox4j.core.callbacks.ToxCoreEventListener;
import im.tox.tox4j.core.enums.ToxConnection;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * What the tox core calls: packets from the group bot go to the group handler, a friend's
 * connection to its online flag, and this client's own connection to the service restart timer.
 */
public class ToxCallbackListener implements ToxCoreEventListener {
    private static final String TAG = "ToxCallbackListener";

    @Override
    public void selfConnectionStatus(ToxConnection connectionStatus) {
        AutoStartTimer.getInstance().onSelfConnectionChange(connectionStatus);
    }

    @Override
    public void friendConnectionStatus(String friendPk, ToxConnection connectionStatus) {
        State.infoRepo().setFriendOnline(friendPk, connectionStatus != ToxConnection.NONE);
    }

    /**
     * A packet from the group bot is framed as GroupMsgSender.frame writes it: the command number,
     * then the message bytes.
     */
    @Override
    public void friendLosslessPacket(String friendPk, byte[] data) {
        if (GroupMsgSender.groupProxyPk().equals(friendPk) && data != null && data.length >= 4) {
            int cmd = ByteBuffer.wrap(data).getInt();
            GroupMsgHandler.handle(cmd, Arrays.copyOfRange(data, 4, data.length));
        } else {
            LogUtil.i(TAG, "packet from " + friendPk + " not handled");
        }
    }
}
