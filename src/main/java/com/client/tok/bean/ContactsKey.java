package com.client.tok.bean;

/**
 * The key of a contact: a friend's public key, or a group's number as text.
 */
public class ContactsKey {
    public String key;

    public ContactsKey(String key) {
        this.key = key;
    }

    public ContactsKey(long groupNumber) {
        this(String.valueOf(groupNumber));
    }

    public String getKey() {
        return key;
    }

    @Override
    public String toString() {
        return key;
    }
}
