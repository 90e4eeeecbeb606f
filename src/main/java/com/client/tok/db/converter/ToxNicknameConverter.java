/*
 * Converts a nickname to text and back, keeping null as null. make builds the ToxNickname with
 * unsafeFromValue from the string's UTF-8 bytes.
 */
package com.client.tok.db.converter;

import im.tox.tox4j.core.data.ToxNickname;

/**
 * Stores a nickname as its UTF-8 text.
 */
public class ToxNicknameConverter {
    public static String parse(ToxNickname name) {
        return name == null ? null : name.toString();
    }

    public static ToxNickname make(String name) {
        return name == null ? null : ToxNickname.unsafeFromValue(name.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
