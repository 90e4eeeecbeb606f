package com.client.tok.tox;

import im.tox.tox4j.impl.jni.ToxCoreImpl;

/**
 * Holds the tox core of this client and sends through it.
 */
public class ToxManager {
    private static volatile ToxManager sManager;

    public final ToxCoreImpl toxBase;

    private ToxManager() {
        toxBase = new ToxCoreImpl(new ToxCallbackListener());
    }

    public static ToxManager getManager() {
        if (sManager == null) {
            synchronized (ToxManager.class) {
                if (sManager == null) {
                    sManager = new ToxManager();
                }
            }
        }
        return sManager;
    }

    /**
     * This client's own public key, as upper-case hex.
     */
    public String getSelfKey() {
        return toxBase.getSelfKey().getKey();
    }

    public void sendLosslessPacket(String friendPk, byte[] data) {
        toxBase.friendSendLosslessPacket(friendPk, data);
    }
}
