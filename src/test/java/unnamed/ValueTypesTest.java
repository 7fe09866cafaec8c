/*
 * Plain unit tests, without Robolectric, for value types. They cover TimeSpan arithmetic and range
 * checks, ClipDistance and AnchorPoint validation and printing, and null checks on required
 * fields. They also cover field-based equals, hashCode and toString on several small types, and
 * the ContinuationRequestInfo builder's defaults and missing-property report. Each test builds
 * values directly and compares them with expected values, messages or exceptions.
 */
package unnamed;

import static java.time.Duration.ofSeconds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

import org.json.JSONObject;
import org.junit.Test;

public class ValueTypesTest {

    /**
     * All spans here share id 7 and the same fourth value of 1 s. Start and duration are whole
     * seconds, so span(2, 3) covers 2 s to 5 s.
     */
    private static TimeSpan span(long start, long duration) {
        return new TimeSpan(7L, ofSeconds(start), ofSeconds(duration), ofSeconds(1));
    }

    @Test
    public void timeSpanDerivesEndAndRangeAndMovesKeepingItsIdAndSource() {
        // End is start plus duration, 2 + 3 = 5, and the range's inclusive end matches it.
        // withEnd(4) keeps the start and shrinks the duration to 2. moveBy(-3) keeps the duration
        // and shifts the start to -1, which is allowed.
        TimeSpan span = span(2, 3);
        assertEquals(ofSeconds(5), span.end);
        assertEquals(ofSeconds(5), span.range.getEndInclusive());
        TimeSpan shorter = span.withEnd(ofSeconds(4));
        assertEquals(span(2, 2), shorter);
        assertEquals(span(-1, 3), span.moveBy(ofSeconds(-3)));
        // An end before the start and a negative duration are both refused with
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> span.withEnd(ofSeconds(1)));
        assertThrows(IllegalStateException.class, () -> span(0, -1));
        // The span built from three durations reports isTrimmed, while this five-argument one does
        // not.
        assertTrue(span.isTrimmed());
        assertFalse(new TimeSpan(1L, ofSeconds(0), ofSeconds(1), ofSeconds(0), ofSeconds(1)).isTrimmed());
    }

    @Test
    public void timeSpanContainsInclusivelyAndOverlapsStrictly() {
        // contains is inclusive at both ends. A span contains itself and 3..4, but not 1..3, which
        // starts before 2.
        TimeSpan span = span(2, 3);
        assertTrue(span.contains(span));
        assertTrue(span.contains(span(3, 1)));
        assertFalse(span.contains(span(1, 2)));
        // overlaps is strict: 4..9 overlaps 2..5, but 5..6 and 0..2 only touch it at 5 or 2 and do
        // not count.
        assertTrue(span.overlaps(span(4, 5)));
        assertFalse(span.overlaps(span(5, 1)));
        assertFalse(span.overlaps(span(0, 2)));
    }

    @Test
    public void timeSpanClipsIntoARange() {
        ClosedRange range = RangesKt.rangeTo(ofSeconds(10), ofSeconds(20));
        // Clipping into 10..20: 15..23 keeps its 8 s length and is shifted back to 12..20. 5..20
        // is 15 s long and is cut to 10..20. A span already inside comes back equal.
        assertEquals(span(12, 8), span(15, 8).clipTo(range));
        assertEquals(span(10, 10), span(5, 15).clipTo(range));
        TimeSpan inside = span(11, 2);
        assertEquals(inside, inside.clipTo(range));
        // Equal spans hash alike, and duration takes part in equality.
        assertEquals(span(2, 3).hashCode(), span(2, 3).hashCode());
        assertNotEquals(span(2, 3), span(2, 4));
    }

    @Test
    public void clipDistanceNamesTheFirstNegativeSide() {
        // The no-argument constructor gives four zeros. The fixed hash for 1, 2, 3, 4 pins the
        // hash formula, so changing the field order or the formula breaks this test.
        assertEquals(new ClipDistance(0, 0, 0, 0), new ClipDistance());
        assertEquals(31810, new ClipDistance(1, 2, 3, 4).hashCode());
        // With the second and third arguments both negative, only the top message is reported, so
        // top is checked before the side in third place. A negative fourth argument is reported as
        // bottom.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> new ClipDistance(0, -1, -1, 0));
        assertEquals("Top clip distance must be non-negative.", error.getMessage());
        error = assertThrows(IllegalArgumentException.class, () -> new ClipDistance(0, 0, 0, -1));
        assertEquals("Bottom clip distance must be non-negative.", error.getMessage());
    }

    @Test
    public void anchorPointPrintsItsDirectionAndRejectsAnUnsetOne() {
        // The three-argument constructor prints direction ANY and equals the four-argument one
        // with direction 1, so 1 is the default. Direction 3 prints AFTER, and 2 gives an unequal
        // value.
        AnchorPoint any = new AnchorPoint(ofSeconds(1), 3L, null);
        assertEquals("AnchorPoint(time=PT1S, trackId=3, color=null, direction=ANY)", any.toString());
        assertTrue(new AnchorPoint(ofSeconds(1), 3L, null, 3).toString().endsWith("direction=AFTER)"));
        assertEquals(any, new AnchorPoint(ofSeconds(1), 3L, null, 1));
        assertNotEquals(any, new AnchorPoint(ofSeconds(1), 3L, null, 2));
        assertEquals(any.hashCode(), new AnchorPoint(ofSeconds(1), 3L, null).hashCode());
        // With a null trackId and direction 0, a NullPointerException is thrown while building or
        // hashing the point.
        assertThrows(NullPointerException.class, () -> new AnchorPoint(ofSeconds(1), null, null, 0).hashCode());
    }

    @Test
    public void requiredFieldsAreCheckedByName() {
        UUID id = UUID.randomUUID();
        assertEquals(new TimedElement(ofSeconds(0), ofSeconds(1), id, String.class),
                new TimedElement(ofSeconds(0), ofSeconds(1), id, String.class));
        // Missing required fields fail with a message naming the field, here contentClass and
        // mdxScreen.
        NullPointerException error = assertThrows(NullPointerException.class,
                () -> new TimedElement(ofSeconds(0), ofSeconds(1), id, null));
        assertEquals("Null contentClass", error.getMessage());
        error = assertThrows(NullPointerException.class, () -> new AuthCodeRequest(null, new CallbackHolder(this)));
        assertEquals("Null mdxScreen", error.getMessage());
        MdxScreen screen = new MdxScreen("tv", "TV");
        CallbackHolder callback = new CallbackHolder(this);
        assertEquals(new AuthCodeRequest(screen, callback), new AuthCodeRequest(screen, callback));
        // Requests built with two separate CallbackHolder instances around the same owner are not
        // equal.
        assertNotEquals(new AuthCodeRequest(screen, callback), new AuthCodeRequest(screen, new CallbackHolder(this)));
    }

    @Test
    public void valueTypesCompareByTheirFields() {
        assertEquals(new FilmStripOffset(2, 5), new FilmStripOffset(2, 5));
        // Field order matters: (2, 5) and (5, 2) differ.
        assertNotEquals(new FilmStripOffset(2, 5), new FilmStripOffset(5, 2));
        assertEquals("FilmStripOffset{index=2, itemOffsetPx=5}", new FilmStripOffset(2, 5).toString());
        assertNotEquals(new ContinuationContext(true), new ContinuationContext(false));
        // The expected hash is derived from the single boolean field, so a change to the hash
        // formula shows up here.
        assertEquals(1231 ^ 1000003, new ContinuationContext(true).hashCode());
        JSONObject data = new JSONObject();
        MdxMessage message = new MdxMessage(new MdxMethod("setPlaylist"), data);
        assertEquals(message, new MdxMessage(new MdxMethod("setPlaylist"), data));
        // Two distinct empty JSONObject instances make the messages differ, because JSONObject
        // keeps Object's identity equality. Only the same data object compares equal.
        assertNotEquals(message, new MdxMessage(new MdxMethod("setPlaylist"), new JSONObject()));
        assertEquals("MdxMessage{method=setPlaylist, data={}}", message.toString());
    }

    @Test
    public void connectionPropertiesCompareOptionalPartsNullSafely() {
        MdxMethod method = new MdxMethod("connect");
        LoungeToken token = new LoungeToken();
        // With the second and third arguments null, hasParams is false, while the method makes
        // hasMethod true.
        ConnectionProperties properties = new ConnectionProperties(method, null, null, token, true, "key", "url");
        assertTrue(properties.hasMethod());
        assertFalse(properties.hasParams());
        // A separately built MdxMethod with the same name still gives equal properties and hash,
        // so the method compares by value. The boolean and the token also take part, and a null
        // token is compared without throwing.
        ConnectionProperties same = new ConnectionProperties(new MdxMethod("connect"), null, null, token, true, "key", "url");
        assertEquals(properties, same);
        assertEquals(properties.hashCode(), same.hashCode());
        assertNotEquals(properties, new ConnectionProperties(method, null, null, token, false, "key", "url"));
        assertNotEquals(properties, new ConnectionProperties(method, null, null, null, true, "key", "url"));
    }

    @Test
    public void continuationRequestBuilderFillsDefaultsAndListsWhatIsMissing() {
        ContinuationData continuation = new ContinuationData();
        // builder(continuation) fills every other required property. The result has an absent
        // parent command, a false continuation context, default client data and all three flags
        // false.
        ContinuationRequestInfo info = ContinuationRequestInfo.builder(continuation).build();
        assertEquals(AbsentValue.INSTANCE, info.parentCommand);
        assertEquals(new ContinuationContext(false), info.continuationContext);
        assertEquals(ClientData.DEFAULT, info.clientData);
        assertFalse(info.isRefresh || info.isRequestInfoCachable || info.skipDefaultContinuationListener);
        // Copying through the builder's copy constructor rebuilds an equal value, and a null
        // continuation is refused when builder() is called.
        assertEquals(info, new ContinuationRequestInfoBuilder(info).build());
        assertThrows(NullPointerException.class, () -> ContinuationRequestInfo.builder(null));

        ContinuationRequestInfoBuilder builder = new ContinuationRequestInfoBuilder();
        builder.setRefresh(true);
        // A bare builder with only refresh set lists each missing property in a fixed order.
        // Refresh is absent from the list because it was set.
        IllegalStateException error = assertThrows(IllegalStateException.class, builder::build);
        assertEquals("Missing required properties: continuation requestMutator skipDefaultContinuationListener"
                + " continuationContext isRequestInfoCachable clientData", error.getMessage());
        ContinuationRequestInfoBuilder cleared = ContinuationRequestInfo.builder(continuation);
        // Setting requestMutator back to null after the defaults were filled makes build fail
        // again.
        cleared.requestMutator = null;
        assertThrows(IllegalStateException.class, cleared::build);
    }
}
