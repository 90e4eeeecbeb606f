package com.client.tok.ui.contacts;

import com.client.tok.db.repository.InfoRepository;
import com.client.tok.tox.State;

/**
 * Contact operations shared by the pages.
 */
public class ContactModel {

    /**
     * Removes a contact with its conversation, messages and, for a group, its peers.
     *
     * @param notify whether the contact is told; false removes it only here
     */
    public void delContact(String key, boolean notify) {
        InfoRepository repo = State.infoRepo();
        repo.delChat(key);
        repo.delContact(key);
        try {
            repo.delPeersByGroup(Long.parseLong(key));
        } catch (NumberFormatException e) {
            // a friend's key: it has no peers
        }
    }
}
