/*
 * Checks that ConfigResponse reads the config data string nested three messages deep as context,
 * then global config group, then raw cold config group, and writes the same bytes back. A message
 * built by hand must encode identically. Further cases pin down that the string has presence, so a
 * set empty value is still written, and that bytes which are not valid UTF-8 make parsing fail. An
 * empty input is shown to yield default nested messages rather than nulls.
 */
package app.landadex.extension.youtube.innertube;

import static app.landadex.extension.shared.innertube.PlayerResponseTest.hex;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.youtube.innertube.ConfigResponseOuterClass.ConfigResponse;
import app.landadex.extension.youtube.innertube.ConfigResponseOuterClass.Context;
import app.landadex.extension.youtube.innertube.ConfigResponseOuterClass.GlobalConfigGroup;
import app.landadex.extension.youtube.innertube.ConfigResponseOuterClass.RawColdConfigGroup;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class ConfigResponseTest {
    // context {globalConfigGroup (16) {rawColdConfigGroup (6) {configData: "cfg"}}}
    static final byte[] CONFIG = hex("0a0a 8201 07 3205 0a03636667");

    @Test
    public void readsTheRawColdConfigDataAndWritesItBack() throws Exception {
        // The byte-array and the stream parsers must agree.
        for (ConfigResponse response : new ConfigResponse[] {ConfigResponse.parseFrom(CONFIG),
                ConfigResponse.parseFrom(new ByteArrayInputStream(CONFIG))}) {
            RawColdConfigGroup group = response.getContext().getGlobalConfigGroup().getRawColdConfigGroup();
            assertTrue(group.hasConfigData());
            assertEquals("cfg", group.getConfigData());
            assertArrayEquals(CONFIG, response.toByteArray());
        }
        // Setting the same three levels by hand has to serialize to exactly the parsed bytes.
        ConfigResponse built = (ConfigResponse) ConfigResponse.newBuilder().setContext(Context.newBuilder().setGlobalConfigGroup(
                GlobalConfigGroup.newBuilder().setRawColdConfigGroup(RawColdConfigGroup.newBuilder().setConfigData("cfg"))))
                .build();
        assertArrayEquals(CONFIG, built.toByteArray());
        // Chained getters on an empty message return default instances all the way down, so the
        // chain needs no null checks.
        assertFalse(ConfigResponse.parseFrom(new byte[0]).getContext().getGlobalConfigGroup().hasRawColdConfigGroup());
    }

    @Test
    public void configDataHasPresenceAndMustBeUtf8() throws Exception {
        // an empty string that was set is still written, with its has-bit
        RawColdConfigGroup empty = (RawColdConfigGroup) RawColdConfigGroup.newBuilder().setConfigData("").build();
        assertArrayEquals(hex("0a00"), empty.toByteArray());
        // Parsing a present empty string keeps its has-bit as well.
        assertTrue(RawColdConfigGroup.parseFrom(hex("0a00")).hasConfigData());
        // Clearing the field drops its presence even though its value was already empty.
        assertFalse(((RawColdConfigGroup) RawColdConfigGroup.newBuilder(empty).clearConfigData().build()).hasConfigData());
        // The lengths shrink to 8 and 3 around a single 0xff byte in the string, which is not
        // valid UTF-8, so the parser rejects the whole response.
        assertThrows(InvalidProtocolBufferException.class, () -> ConfigResponse.parseFrom(hex("0a08 8201 05 3203 0a01ff")));
    }
}
