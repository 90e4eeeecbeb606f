package com.client.tok.bean;

/**
 * The key of a group peer, a sender of group messages.
 */
public class PeerKey extends ContactsKey {
    public PeerKey(String key) {
        super(key);
    }
}
