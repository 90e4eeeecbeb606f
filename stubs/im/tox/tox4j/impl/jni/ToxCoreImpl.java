// Stand-in for tox4j's tox core (tox4j and its native library are not served by a registry, and
// the Tox network is a host that is not rebuilt). It makes this client's own key, keeps what is
// sent to a friend where a caller can read it, and hands what arrives to the listener, as the
// core does.
package im.tox.tox4j.impl.jni;

import im.tox.tox4j.core.callbacks.ToxCoreEventListener;
import im.tox.tox4j.core.data.ToxPublicKey;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ToxCoreImpl {
    /**
     * One packet sent to a friend.
     */
    public static final class Packet {
        public final String friendPk;
        public final byte[] data;

        Packet(String friendPk, byte[] data) {
            this.friendPk = friendPk;
            this.data = data;
        }
    }

    private final ToxPublicKey selfKey;
    private final ToxCoreEventListener listener;
    private final List<Packet> sentPackets = Collections.synchronizedList(new ArrayList<>());

    public ToxCoreImpl(ToxCoreEventListener listener) {
        byte[] key = new byte[ToxPublicKey.SIZE];
        new SecureRandom().nextBytes(key);
        this.selfKey = new ToxPublicKey(key);
        this.listener = listener;
    }

    public ToxPublicKey getSelfKey() {
        return selfKey;
    }

    public ToxCoreEventListener getListener() {
        return listener;
    }

    public void friendSendLosslessPacket(String friendPk, byte[] data) {
        sentPackets.add(new Packet(friendPk, data.clone()));
    }

    /**
     * Everything sent so far, oldest first.
     */
    public List<Packet> getSentPackets() {
        synchronized (sentPackets) {
            return new ArrayList<>(sentPackets);
        }
    }
}
