/*
 * Checks the generated PlayerResponse protobuf classes against hand-written wire bytes: parsing
 * from every input type, writing back byte for byte, rejecting malformed input, delimited streams,
 * unknown fields, out-of-range enum values, and how builders copy and merge. The hex helper turns
 * spaced hex digits into bytes, and the four hex constants join into one full response that
 * several tests parse. Each test makes its own messages and streams, so they share only these
 * constants and can run in any order.
 */
package app.landadex.extension.shared.innertube;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.shared.innertube.PlayerResponseOuterClass.Format;
import app.landadex.extension.shared.innertube.PlayerResponseOuterClass.MediaCommonConfig;
import app.landadex.extension.shared.innertube.PlayerResponseOuterClass.PlayabilityStatus;
import app.landadex.extension.shared.innertube.PlayerResponseOuterClass.PlayerConfig;
import app.landadex.extension.shared.innertube.PlayerResponseOuterClass.PlayerResponse;
import app.landadex.extension.shared.innertube.PlayerResponseOuterClass.Status;
import app.landadex.extension.shared.innertube.PlayerResponseOuterClass.StreamingData;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.List;

import org.junit.Test;

public class PlayerResponseTest {
    /** Bytes from hex digits; spaces only group them. */
    public static byte[] hex(String digits) {
        digits = digits.replace(" ", "");
        // An odd digit count drops the last digit, since length / 2 rounds down; a pair that isn't
        // hex throws NumberFormatException from parseInt.
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Each pair is read base 16 and cast to byte, so "ff" becomes -1.
            bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    // playabilityStatus {status: UNPLAYABLE, reason: "no"}
    static final String STATUS = "1206 0802 12026e6f";
    // streamingData {formats {url: "u", signatureCipher: "s"}, adaptiveFormats {url: "a"},
    // adaptiveFormats {signatureCipher: "c"}, serverAbrStreamingUrl: "v"}
    static final String STREAMING = "2217 1207 120175 82030173 1a03 120161 1a04 82030163 7a0176";
    // playerConfig {mediaCommonConfig {}} (field 215771584)
    static final String CONFIG = "7a06 829c8db706 00";
    // field 99, not in the message info: varint 7
    static final String UNKNOWN = "9806 07";
    /**
     * Joined in this order, the unknown field comes last; the round-trip check below expects
     * serialization to keep that order and those bytes.
     */
    static final byte[] RESPONSE = hex(STATUS + STREAMING + CONFIG + UNKNOWN);

    @Test
    public void readsAPlayerResponseFromEverySourceAndWritesItBack() throws Exception {
        // Six ways in, one expected message: array, ByteBuffer, ByteString, InputStream,
        // CodedInputStream, and a delimited stream where a varint length goes before the same
        // bytes.
        for (PlayerResponse response : List.of(PlayerResponse.parseFrom(RESPONSE),
                PlayerResponse.parseFrom(ByteBuffer.wrap(RESPONSE)),
                PlayerResponse.parseFrom(ByteString.copyFrom(RESPONSE)),
                PlayerResponse.parseFrom(new ByteArrayInputStream(RESPONSE)),
                PlayerResponse.parseFrom(CodedInputStream.newInstance(new ByteArrayInputStream(RESPONSE))),
                PlayerResponse.parseDelimitedFrom(new ByteArrayInputStream(hex("2c " + STATUS + STREAMING + CONFIG + UNKNOWN))))) {
            assertEquals(Status.UNPLAYABLE, response.getPlayabilityStatus().getStatus());
            assertEquals("no", response.getPlayabilityStatus().getReason());
            StreamingData streamingData = response.getStreamingData();
            assertEquals("u", streamingData.getFormats(0).getUrl());
            assertEquals("s", streamingData.getFormats(0).getSignatureCipher());
            // Repeated entries append in the order read: one adaptive format carries only a url,
            // the other only a cipher.
            assertEquals(2, streamingData.getAdaptiveFormatsCount());
            assertEquals("a", streamingData.getAdaptiveFormats(0).getUrl());
            assertEquals("c", streamingData.getAdaptiveFormats(1).getSignatureCipher());
            assertEquals("v", streamingData.getServerAbrStreamingUrl());
            assertTrue(response.getPlayerConfig().hasMediaCommonConfig());
            // Byte-for-byte equality shows the unknown field 99 is kept and written back where it
            // was read.
            assertArrayEquals(RESPONSE, response.toByteArray());
        }

        // The same message built field by field, passing nested builders straight to the setters.
        PlayerResponse built = PlayerResponse.newBuilder()
                .setPlayabilityStatus(PlayabilityStatus.newBuilder().setStatus(Status.UNPLAYABLE).setReason("no"))
                .setStreamingData(StreamingData.newBuilder()
                        .addFormats(Format.newBuilder().setUrl("u").setSignatureCipher("s"))
                        .addAdaptiveFormats(Format.newBuilder().setUrl("a"))
                        .addAdaptiveFormats(Format.newBuilder().setSignatureCipher("c"))
                        .setServerAbrStreamingUrl("v"))
                .setPlayerConfig(PlayerConfig.newBuilder().setMediaCommonConfig(MediaCommonConfig.getDefaultInstance()))
                .build();
        // Without UNKNOWN, the output must equal the three known parts in the order the hex
        // strings list them.
        assertArrayEquals(hex(STATUS + STREAMING + CONFIG), built.toByteArray());
        assertEquals("v", PlayerResponse.parseFrom(built.toByteArray()).getStreamingData().getServerAbrStreamingUrl());
    }

    @Test
    public void badInputFailsWithInvalidProtocolBufferException() {
        // Each case must fail with InvalidProtocolBufferException, not another exception or a
        // partial message; the first case cuts the last byte off STATUS.
        for (String bad : List.of(
                STATUS.substring(0, STATUS.length() - 2),   // truncated inside a field
                "1203 0802",                                // length beyond the end
                "08 ffffffffffffffffffff01",                // varint longer than ten bytes
                "00",                                       // tag zero
                "0e",                                       // wire type 6
                "0c",                                       // end-group without a group
                "2b 0800 34",                               // group ended by another field's end-group
                "1204 1202c328",                            // reason is not UTF-8
                "2205 7a03 e282")) {                        // a string cut by its message's end
            // The hex string is the assertion's message, so a failing case names itself.
            assertThrows(bad, InvalidProtocolBufferException.class, () -> PlayerResponse.parseFrom(hex(bad)));
        }
    }

    @Test
    public void delimitedReadsTakeOneMessageEachAndNullAtTheEnd() throws Exception {
        // Two delimited PlayabilityStatus messages back to back; each parseDelimitedFrom reads
        // exactly one and leaves the stream at the next.
        ByteArrayInputStream stream = new ByteArrayInputStream(hex("02 0802 03 120178"));
        assertEquals(Status.UNPLAYABLE, PlayabilityStatus.parseDelimitedFrom(stream).getStatus());
        assertEquals("x", PlayabilityStatus.parseDelimitedFrom(stream).getReason());
        // At the clean end of the stream the call gives null rather than throwing.
        assertNull(PlayabilityStatus.parseDelimitedFrom(stream));
        // A delimited message cut short by the stream's end throws instead of giving null.
        assertThrows(InvalidProtocolBufferException.class,
                () -> PlayerResponse.parseDelimitedFrom(new ByteArrayInputStream(hex("05 0802"))));
    }

    @Test
    public void unknownFieldsSurviveAndRepeatedMessageFieldsMerge() throws Exception {
        // status sent with the wrong wire type, a group, fixed32 and fixed64 fields: all unknown
        byte[] unknown = hex("0a0101 2b 0801 33 34 2c 3d01020304 410102030405060708");
        // None of these fields match the message info, so each is kept as unknown and status keeps
        // its default, OK.
        PlayabilityStatus status = PlayabilityStatus.parseFrom(unknown);
        assertEquals(Status.OK, status.getStatus());
        // Unknown fields are written back exactly, groups and fixed-width values included.
        assertArrayEquals(unknown, status.toByteArray());
        // Copying through a builder and building again keeps the unknown bytes unchanged.
        assertArrayEquals(unknown, PlayabilityStatus.newBuilder(status).setReason("").build().toByteArray());

        // playabilityStatus twice: the second merges into the first
        PlayerResponse merged = PlayerResponse.parseFrom(hex("1202 0802 1203 120178"));
        // Status from the first occurrence and reason from the second both survive; replacing the
        // field would have lost the status.
        assertEquals(Status.UNPLAYABLE, merged.getPlayabilityStatus().getStatus());
        assertEquals("x", merged.getPlayabilityStatus().getReason());
    }

    @Test
    public void enumValuesOutsideTheKnownSetStayUnrecognized() throws Exception {
        // Neither number is a known Status: one is a single byte, the other ten bytes long.
        for (String value : List.of("2a", "ffffffffffffffffff01")) {
            byte[] bytes = hex("08" + value);
            PlayabilityStatus status = PlayabilityStatus.parseFrom(bytes);
            // Out-of-range values read as UNRECOGNIZED, yet the raw number is kept, so the bytes
            // write back unchanged.
            assertEquals(Status.UNRECOGNIZED, status.getStatus());
            assertArrayEquals(bytes, status.toByteArray());
        }
        // getStatusValue still gives the raw number, here 42.
        assertEquals(42, PlayabilityStatus.parseFrom(hex("082a")).getStatusValue());
        // UNRECOGNIZED has no wire number, so asking for one throws.
        assertThrows(IllegalArgumentException.class, Status.UNRECOGNIZED::getNumber);
    }

    @Test
    public void buildersCopyOnWriteAndMerge() throws Exception {
        StreamingData.Builder builder = StreamingData.newBuilder().addFormats(Format.newBuilder().setUrl("1"));
        StreamingData first = builder.build();
        StreamingData second = builder.addFormats(Format.newBuilder().setUrl("2")).build();
        // The later add must not reach first, so a built message's list stays apart from the
        // builder's.
        assertEquals(1, first.getFormatsCount());
        assertEquals(2, second.getFormatsCount());
        // Lists taken from a built message can't be changed.
        assertThrows(UnsupportedOperationException.class, () -> second.getFormatsList().add(Format.getDefaultInstance()));
        // A null anywhere in addAllFormats throws NullPointerException, and the count after it
        // shows nothing from that call was added, not even the element before the null.
        assertThrows(NullPointerException.class, () -> builder.addAllFormats(java.util.Arrays.asList(first.getFormats(0), null)));
        assertEquals(2, builder.getFormatsCount());

        PlayerResponse parsed = PlayerResponse.parseFrom(RESPONSE);
        // Merging keeps the fields set in parsed and overlays those set in the arguments.
        PlayerResponse changed = PlayerResponse.newBuilder(parsed)
                .mergePlayabilityStatus(PlayabilityStatus.newBuilder().setReason("why").build())
                .mergeStreamingData(second)
                .build();
        assertEquals(Status.UNPLAYABLE, changed.getPlayabilityStatus().getStatus());
        assertEquals("why", changed.getPlayabilityStatus().getReason());
        // Repeated formats append: one from parsed plus two from second gives 3.
        assertEquals(3, changed.getStreamingData().getFormatsCount());
        // second never set the url, so the parsed one stays.
        assertEquals("v", changed.getStreamingData().getServerAbrStreamingUrl());
        // Merging into a builder of parsed leaves parsed itself unchanged.
        assertEquals("no", parsed.getPlayabilityStatus().getReason());
        assertEquals(1, parsed.getStreamingData().getFormatsCount());
        // Clearing drops presence, so hasPlayerConfig turns false.
        assertFalse(PlayerResponse.newBuilder(parsed).clearPlayerConfig().build().hasPlayerConfig());

        // The setter checks UTF-8 itself and throws IllegalArgumentException, while parsing the
        // same two bytes as a reason fails with InvalidProtocolBufferException.
        assertThrows(IllegalArgumentException.class,
                () -> PlayabilityStatus.newBuilder().setReasonBytes(ByteString.copyFrom(hex("c328"))));
    }
}
