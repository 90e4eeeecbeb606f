package com.client.tok;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.client.tok.tox.ToxManager;
import com.client.tok.ui.group.groupcore.GroupCmd;
import com.client.tok.ui.group.groupcore.GroupMsgSender;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import im.tox.tox4j.impl.jni.ToxCoreImpl;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

/**
 * The group bot as the tests play it: what it sends arrives through the app's tox callback
 * listener, as the tox core hands it on; what the app sent it is read from the tox stand-in.
 */
public final class GroupBot {
    private GroupBot() {
    }

    public static void send(GroupCmd cmd, MessageLite message) {
        ToxManager.getManager().toxBase.getListener().friendLosslessPacket(GroupMsgSender.groupProxyPk(),
                GroupMsgSender.frame(cmd.getCmd(), message.toByteArray()));
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static int sentCount() {
        return ToxManager.getManager().toxBase.getSentPackets().size();
    }

    /**
     * The payload of the last request sent to the bot, which must carry this command.
     */
    public static byte[] lastRequest(GroupCmd cmd) {
        List<ToxCoreImpl.Packet> packets = ToxManager.getManager().toxBase.getSentPackets();
        ToxCoreImpl.Packet packet = packets.get(packets.size() - 1);
        if (!GroupMsgSender.groupProxyPk().equals(packet.friendPk) || ByteBuffer.wrap(packet.data).getInt() != cmd.getCmd()) {
            throw new AssertionError("last request is not " + cmd);
        }
        return Arrays.copyOfRange(packet.data, 4, packet.data.length);
    }

    public static ByteString utf8(String text) {
        return ByteString.copyFromUtf8(text);
    }

    public static String selfPk() {
        return ToxManager.getManager().getSelfKey();
    }
}
