package com.client.tok.ui.group.groupcore;

import com.client.tok.tox.ToxManager;
import com.google.protobuf.ByteString;

import java.nio.charset.StandardCharsets;

/**
 * Result codes, message types and conversions shared by the group protocol's handlers.
 */
public class BaseHandler {
    public static final int SUCCESS = 0;
    /**
     * An invite refused because the invitee may not join the group.
     */
    public static final int INVITE_NOT_JOIN_GROUP = 6;

    /**
     * Types of a GroupRealMsg: a text, a file, or an embedded group event.
     */
    public static final int MSG_TXT = 1;
    public static final int MSG_FILE = 2;
    public static final int MSG_GROUP_INVITE_NOTICE = 3;
    public static final int MSG_GROUP_LEAVE_NOTICE = 4;
    public static final int MSG_GROUP_KICKOUT_NOTICE = 5;
    public static final int MSG_GROUP_DISMISS_NOTICE = 6;

    protected static String convert2Str(ByteString bytes) {
        return bytes == null ? "" : bytes.toString(StandardCharsets.UTF_8);
    }

    /**
     * Raw key bytes as upper-case hex, the form of the keys stored here.
     */
    protected static String convert2HexStr(ByteString bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes.toByteArray()) {
                sb.append(String.format("%02X", b));
            }
        }
        return sb.toString();
    }

    protected static String getMySelfPk() {
        return ToxManager.getManager().getSelfKey();
    }
}
