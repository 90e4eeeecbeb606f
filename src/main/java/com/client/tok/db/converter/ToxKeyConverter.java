/*
 * Converts a ContactsKey to its text and back, passing null through both ways. make always builds
 * a plain ContactsKey, never a PeerKey.
 */
package com.client.tok.db.converter;

import com.client.tok.bean.ContactsKey;

/**
 * Stores a key as its text.
 */
public class ToxKeyConverter {
    public static String parse(ContactsKey key) {
        return key == null ? null : key.getKey();
    }

    public static ContactsKey make(String key) {
        return key == null ? null : new ContactsKey(key);
    }
}
