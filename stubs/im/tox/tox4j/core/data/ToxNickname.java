// Stand-in for tox4j's ToxNickname (tox4j is not served by a registry): a user's or group's name
// as bytes, with only the members this project calls.
package im.tox.tox4j.core.data;

import java.nio.charset.StandardCharsets;

public final class ToxNickname {
    private final byte[] value;

    private ToxNickname(byte[] value) {
        this.value = value;
    }

    public static ToxNickname unsafeFromValue(byte[] value) {
        return new ToxNickname(value);
    }

    public byte[] getValue() {
        return value;
    }

    @Override
    public String toString() {
        return new String(value, StandardCharsets.UTF_8);
    }
}
