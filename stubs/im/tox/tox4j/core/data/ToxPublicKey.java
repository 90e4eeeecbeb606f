// Stand-in for tox4j's ToxPublicKey (tox4j is not served by a registry): a 32-byte public key.
package im.tox.tox4j.core.data;

public final class ToxPublicKey {
    public static final int SIZE = 32;
    private final byte[] value;

    public ToxPublicKey(byte[] value) {
        this.value = value.clone();
    }

    /**
     * The key as upper-case hex.
     */
    public String getKey() {
        StringBuilder sb = new StringBuilder();
        for (byte b : value) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
