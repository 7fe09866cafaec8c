/*
 * Checks that the ReelItemWatchResponse protobuf message finds its player_response oneof member
 * through every parse entry point and writes the same bytes back. It also checks what the
 * builder's clear, merge and set calls do to that member, and that the oneof case is decided by
 * the wire data alone. The bytes reuse PlayerResponseTest's hex helper and STATUS fragment, so
 * they stay in step with that test's player response. Each assertion rests only on the message's
 * own encoding, so the two test methods can run in any order.
 */
package app.landadex.extension.shared.innertube;

import static app.landadex.extension.shared.innertube.PlayerResponseTest.hex;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.shared.innertube.PlayerResponseOuterClass.PlayabilityStatus;
import app.landadex.extension.shared.innertube.PlayerResponseOuterClass.PlayerResponse;
import app.landadex.extension.shared.innertube.PlayerResponseOuterClass.Status;
import app.landadex.extension.shared.innertube.ReelItemWatchResponseOuterClass.ReelItemWatchResponse;
import app.landadex.extension.shared.innertube.ReelItemWatchResponseOuterClass.ReelItemWatchResponse.DataCase;
import com.google.protobuf.CodedInputStream;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.List;

import org.junit.Test;

public class ReelItemWatchResponseTest {
    // data.playerResponse {playabilityStatus {status: UNPLAYABLE, reason: "no"}}
    static final byte[] REEL = hex("2208 " + PlayerResponseTest.STATUS);

    @Test
    public void readsTheReelResponsesPlayerResponseThroughItsOneof() throws Exception {
        // Five parse entry points are fed the same message. The delimited one needs a varint
        // length prefix: 0x0a is 10, the two tag and length bytes plus the eight payload bytes.
        for (ReelItemWatchResponse reel : List.of(ReelItemWatchResponse.parseFrom(REEL),
                ReelItemWatchResponse.parseFrom(ByteBuffer.wrap(REEL)),
                ReelItemWatchResponse.parseFrom(new ByteArrayInputStream(REEL)),
                ReelItemWatchResponse.parseFrom(CodedInputStream.newInstance(REEL)),
                ReelItemWatchResponse.parseDelimitedFrom(new ByteArrayInputStream(hex("0a 2208 " + PlayerResponseTest.STATUS))))) {
            assertEquals(DataCase.PLAYER_RESPONSE, reel.getDataCase());
            assertTrue(reel.hasPlayerResponse());
            assertEquals("no", reel.getPlayerResponse().getPlayabilityStatus().getReason());
            // Only the oneof member is set, so serializing writes exactly the parsed bytes again.
            assertArrayEquals(REEL, reel.toByteArray());
        }

        ReelItemWatchResponse reel = ReelItemWatchResponse.parseFrom(REEL);
        // newBuilder(reel) starts from a copy of reel. Clearing the oneof member resets the case
        // to DATA_NOT_SET.
        ReelItemWatchResponse cleared = (ReelItemWatchResponse) ReelItemWatchResponse.newBuilder(reel).clearPlayerResponse().build();
        assertEquals(DataCase.DATA_NOT_SET, cleared.getDataCase());
        assertFalse(cleared.hasPlayerResponse());
        // The getter on an unset oneof member returns the default PlayerResponse, not null.
        assertEquals(PlayerResponse.getDefaultInstance(), cleared.getPlayerResponse());
        assertEquals(0, cleared.toByteArray().length);
        // Building from reel left reel itself unchanged.
        assertEquals(DataCase.PLAYER_RESPONSE, reel.getDataCase());

        // Only the reason is set here, so the status is left at its default.
        PlayerResponse because = PlayerResponse.newBuilder()
                .setPlayabilityStatus(PlayabilityStatus.newBuilder().setReason("why")).build();
        // Merging keeps the UNPLAYABLE status already in reel and replaces the reason with "why",
        // because a set field in the merged message overwrites the one already there.
        ReelItemWatchResponse merged = (ReelItemWatchResponse) ReelItemWatchResponse.newBuilder(reel).mergePlayerResponse(because).build();
        assertEquals(Status.UNPLAYABLE, merged.getPlayerResponse().getPlayabilityStatus().getStatus());
        assertEquals("why", merged.getPlayerResponse().getPlayabilityStatus().getReason());
        // Setting replaces the whole submessage, so the status falls back to the enum's default,
        // which the next assertion shows is OK.
        ReelItemWatchResponse set = (ReelItemWatchResponse) ReelItemWatchResponse.newBuilder(reel).setPlayerResponse(because).build();
        assertEquals(Status.OK, set.getPlayerResponse().getPlayabilityStatus().getStatus());
        // Merging into an empty builder also selects the oneof case.
        assertEquals(DataCase.PLAYER_RESPONSE, ReelItemWatchResponse.newBuilder().mergePlayerResponse(because).getDataCase());
    }

    @Test
    public void oneofCaseFollowsTheWire() throws Exception {
        // An empty input leaves the oneof unset.
        assertEquals(DataCase.DATA_NOT_SET, ReelItemWatchResponse.parseFrom(new byte[0]).getDataCase());
        // player_response twice: the second merges into the first
        ReelItemWatchResponse twice = ReelItemWatchResponse.parseFrom(hex("2208 " + PlayerResponseTest.STATUS + "2205 1203120178"));
        // The status comes from the first occurrence and the reason from the second, so the second
        // was merged rather than replacing the first.
        assertEquals(Status.UNPLAYABLE, twice.getPlayerResponse().getPlayabilityStatus().getStatus());
        assertEquals("x", twice.getPlayerResponse().getPlayabilityStatus().getReason());
        // field 4 with a varint wire type is not the oneof member
        byte[] wrongWireType = hex("2001");
        // A tag whose wire type does not match is kept as an unknown field instead of selecting
        // the oneof member, and it is still written back unchanged.
        assertEquals(DataCase.DATA_NOT_SET, ReelItemWatchResponse.parseFrom(wrongWireType).getDataCase());
        assertArrayEquals(wrongWireType, ReelItemWatchResponse.parseFrom(wrongWireType).toByteArray());
    }
}
