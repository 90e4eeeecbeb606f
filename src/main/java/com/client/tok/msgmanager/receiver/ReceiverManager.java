package com.client.tok.msgmanager.receiver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The file messages waiting to be downloaded, by their database id, oldest first.
 */
public class ReceiverManager {
    private static final ReceiverManager INSTANCE = new ReceiverManager();
    private final Set<Long> waiting = new LinkedHashSet<>();

    public static ReceiverManager getInstance() {
        return INSTANCE;
    }

    public synchronized void fileAdd(long id) {
        waiting.add(id);
    }

    public synchronized List<Long> getWaitingFiles() {
        return new ArrayList<>(waiting);
    }
}
