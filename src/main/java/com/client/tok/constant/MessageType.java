package com.client.tok.constant;

/**
 * The kind of a stored message, kept in friend_messages.type by its number.
 */
public enum MessageType {
    MESSAGE(0),
    FILE_TRANSFER(1),
    PROMPT_NORMAL(2),
    OFFICIAL_NOTICE(3);

    private final int type;

    MessageType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static MessageType valueOf(int type) {
        for (MessageType messageType : values()) {
            if (messageType.type == type) {
                return messageType;
            }
        }
        return null;
    }
}
