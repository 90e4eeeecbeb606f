// Stand-in for tox4j's ToxConnection (tox4j is not served by a registry): how a peer or this
// client is connected to the tox network.
package im.tox.tox4j.core.enums;

public enum ToxConnection {
    NONE,
    TCP,
    UDP
}
