/*
 * Builds a two-entry stranger list, writes it to protobuf bytes and parses it back. It then checks
 * that the count, the set fields and whole-message equality survive the round trip.
 */
package im.tox.proto;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;

import im.tox.proto.FindFriend.Stranger;
import im.tox.proto.FindFriend.StrangerGetListRes;

import org.junit.Test;

public class FindFriendTest {

    @Test
    public void strangerListIsBuiltWrittenAndParsedBack() throws Exception {
        StrangerGetListRes list = StrangerGetListRes.newBuilder()
                .addStranger(Stranger.newBuilder().setTokId(ByteString.copyFromUtf8("id1"))
                        .setNickName(ByteString.copyFromUtf8("Ann")).setBio(ByteString.copyFromUtf8("hi")).build())
                .addStranger(Stranger.newBuilder().setTokId(ByteString.copyFromUtf8("id2"))
                        .setAvatarFileName(ByteString.copyFromUtf8("a.png")).build())
                .build();
        StrangerGetListRes parsed = StrangerGetListRes.parseFrom(list.toByteArray());
        assertEquals(2, parsed.getStrangerCount());
        assertEquals("Ann", parsed.getStranger(0).getNickName().toStringUtf8());
        assertEquals("hi", parsed.getStranger(0).getBio().toStringUtf8());
        assertEquals("a.png", parsed.getStranger(1).getAvatarFileName().toStringUtf8());
        // A bytes field that was never set reads back as empty bytes, not null.
        assertEquals(ByteString.EMPTY, parsed.getStranger(1).getSignature());
        // Generated messages compare field by field, so this confirms nothing was lost or added in
        // the round trip.
        assertEquals(list, parsed);
    }
}
