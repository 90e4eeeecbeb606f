// Stand-in for tox4j's event listener (tox4j is not served by a registry): what the tox core
// calls when something arrives. Only the events this project handles.
package im.tox.tox4j.core.callbacks;

import im.tox.tox4j.core.enums.ToxConnection;

public interface ToxCoreEventListener {
    void selfConnectionStatus(ToxConnection connectionStatus);

    void friendConnectionStatus(String friendPk, ToxConnection connectionStatus);

    void friendLosslessPacket(String friendPk, byte[] data);
}
