/*
 * Tests two parts the activity component builds around an InlinePlayerContainer inflated into a
 * vertical content layout: InlineMutedControlsOverlay and InlinePlayerHolder. Each test plays a
 * VideoItem with a PlayerResponseProto through the application's InteractionTracker and idles the
 * main looper to run posted work. It then checks which controls are visible, the tracker's mute
 * and position, the visual elements logged, chapter markers, fade timers, autoplay and player
 * prewarming. Served flags and values on the application component are set before the overlay is
 * built, or before the play they should affect.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.TransitionDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import anddea.youtube.R;

import com.google.android.apps.youtube.app.common.ui.inline.InlinePlayerContainer;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.features.overlay.timebar.TimelineMarker;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The muted inline player's controls and its holder, on the player stand-in, from the activity's component. */
@RunWith(RobolectricTestRunner.class)
public class InlinePlayerTest {
    HostActivity activity;
    AppComponent app;
    InteractionTracker player;
    LinearLayout content;

    @Before
    public void launch() throws Exception {
        activity = (HostActivity) StartTest.launch();
        app = ((MainApplication) activity.getApplication()).appComponent;
        player = app.playerPosition;
        content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(content);
    }

    InlinePlayerContainer inlinePlayer() {
        // Each call inflates and appends a new container, so calling overlay() twice builds two
        // players, and getChildAt(0) returns the first.
        InlinePlayerContainer view = (InlinePlayerContainer) LayoutInflater.from(activity).inflate(R.layout.inline_player, content, false);
        content.addView(view);
        return view;
    }

    InlineMutedControlsOverlay overlay() {
        return activity.activityComponent.inlineMutedControlsOverlay(inlinePlayer());
    }

    static void idle(long millis) {
        // Runs the main looper's tasks that fall due within the given time; this is what drives
        // the fade, autoplay and prewarm timers.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    static VideoItem video(boolean compact, boolean muted, boolean audioToggle) {
        // Only compact and the two audio flags vary. The 60_000 is the same in every test and
        // matches the time bar maximum checked later.
        return new VideoItem(60_000, new InlineLayoutConfig(compact, false), new InlineAudioConfig(muted, audioToggle));
    }

    static PlayerResponseProto withSeekControls() {
        PlayerResponseProto proto = new PlayerResponseProto();
        proto.seekControls = true;
        return proto;
    }

    /** Loads the video inline with its response and plays it. */
    void play(VideoItem video, PlayerResponseProto proto) {
        // idle(0) runs the tasks already due, so work posted by the load and by play has run
        // before the test checks the overlay.
        player.loadInline(new PlaybackUpdate(video, new PlayerResponseModel("Video", proto)));
        player.play();
        idle(0);
    }

    boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    boolean logged(String kind, int id) {
        // Matches the logger's entry text exactly: logged("shown", 117525) looks for "shown
        // VisualElement{id=117525}".
        return app.interactionLogger.events.contains(kind + " VisualElement{id=" + id + "}");
    }

    /** Whether the background's fade has started (TransitionDrawable's state is starting or running). */
    static boolean fading(TransitionDrawable background) throws Exception {
        // TransitionDrawable has no public getter for its transition state, so the private field
        // is read by reflection.
        Field state = TransitionDrawable.class.getDeclaredField("mTransitionState");
        state.setAccessible(true);
        return state.getInt(background) != 2;
    }

    @Test
    public void controlsShowOverTheInlineVideoAndTheirButtonsMoveThePlayer() {
        InlineMutedControlsOverlay overlay = overlay();
        play(video(false, false, true), withSeekControls());
        assertTrue(player.muted);
        // The controls' parent container shows once an inline video with seek controls plays.
        assertTrue(shown((View) overlay.topUiControls.getParent()));
        assertTrue(shown(overlay.audioToggle) && shown(overlay.seekForwardToggle) && shown(overlay.seekBackwardsToggle));
        // Each click of the audio toggle flips mute, and the toggle is selected while sound is on.
        overlay.audioToggle.performClick();
        assertFalse(player.muted);
        assertTrue(overlay.audioToggle.isSelected());
        overlay.audioToggle.performClick();
        assertTrue(player.muted);
        // Each seek button moves the position by 10,000 ms: forward from 0 to 10,000, then back to
        // 0.
        overlay.seekForwardToggle.performClick();
        assertEquals(10_000, player.positionMillis);
        overlay.seekBackwardsToggle.performClick();
        assertEquals(0, player.positionMillis);
    }

    @Test
    public void stateProgressSubtitlesErrorsAndFocusRedrawTheirParts() {
        InlineMutedControlsOverlay overlay = overlay();
        PlayerResponseProto proto = withSeekControls();
        proto.scrubbingConfig = new PlayerResponseProto.ScrubbingConfig(ScrubbingStyle.INLINE_SCRUBBING_UI_STYLE_BOTTOM_PROGRESS_FOR_FOCUSED_CHAPTERS);
        play(video(false, false, true), proto);
        TimeBarPresenter timeBar = overlay.overlayPresenter.timeBar;
        // progress (bit 4): the time bar and, on the tick, the time left
        player.advance(5_000);
        assertEquals(5_000, timeBar.getProgress());
        assertEquals(60_000, timeBar.getMax());
        // 60,000 − 5,000 = 55,000 ms left, shown as minutes and seconds.
        assertEquals("00:55", overlay.countdownBadge.getText().toString());
        // subtitles (bit 8)
        player.setSubtitleTrack(new SubtitleTrack("English"));
        assertEquals("English", overlay.secondaryBadge.getText().toString());
        assertTrue(shown(overlay.secondaryBadge));
        // state (bit 1): the spinner while it buffers
        player.setBuffering(true);
        assertTrue(shown(overlay.loadingSpinner));
        // focus, drawn with the next state: the focused-chapters time bar shows only while focused
        assertEquals(View.INVISIBLE, timeBar.getVisibility());
        InlinePlayerContainer inline = (InlinePlayerContainer) content.getChildAt(0);
        inline.dispatchWindowFocusChanged(true);
        assertEquals(View.INVISIBLE, timeBar.getVisibility());
        player.setBuffering(false);
        assertEquals(View.VISIBLE, timeBar.getVisibility());
        assertFalse(shown(overlay.loadingSpinner));
        // errors (bit 1): the message in the secondary badge, the controls hidden
        player.fail(new ErrorDetails(null, FormattedStrings.fromStrings("Playback error"), null, null, true));
        // The error is built from plain strings. Its message replaces the subtitle text in the
        // secondary badge.
        assertEquals("Playback error", overlay.secondaryBadge.getText().toString());
        assertFalse(shown(overlay.topUiControls));
    }

    @Test
    public void togglesShowAsTheFlagsAndStateSayAndTheirElementsAreLogged() {
        InlineMutedControlsOverlay overlay = overlay();
        play(video(false, false, true), withSeekControls());
        assertTrue(shown(overlay.captionToggle) && shown(overlay.audioCaptionDivider));
        // All four visual elements of the full-size layout are logged as shown. Later blocks clear
        // the events first, so each block checks only what its own play logged.
        assertTrue(logged("shown", 117525) && logged("shown", 117526) && logged("shown", 173107) && logged("shown", 173108));
        // compact: no caption toggle; its muted element is logged instead
        app.interactionLogger.events.clear();
        play(video(true, false, true), withSeekControls());
        assertFalse(shown(overlay.captionToggle));
        assertTrue(shown(overlay.audioToggle));
        assertTrue(logged("shown", 241585) && logged("hidden", 117526));
        // muted for good: no audio toggle; without seek controls no seek buttons nor panel
        app.interactionLogger.events.clear();
        play(video(false, true, true), new PlayerResponseProto());
        assertFalse(shown(overlay.audioToggle) || shown(overlay.seekForwardToggle) || shown(overlay.seekBackwardsToggle));
        assertTrue(logged("hidden", 117525) && logged("hidden", 173107));
        // no audio toggle offered and no seek controls: the top controls hide
        play(video(false, false, false), new PlayerResponseProto());
        assertFalse(shown(overlay.topUiControls));
        // a response that hides the overlay, and the controls turned off
        PlayerResponseProto hidden = withSeekControls();
        hidden.hideOverlay = true;
        play(video(false, false, true), hidden);
        assertFalse(shown((View) overlay.topUiControls.getParent()));
        // The flag takes effect on the next play, without rebuilding the overlay.
        app.servedFlags.put(45414006L, true);
        play(video(false, false, true), withSeekControls());
        assertFalse(shown((View) overlay.topUiControls.getParent()));
    }

    static RendererWrapper chapter(long startMs, String title) {
        // A null title gives no FormattedText and 0 in the entry's second field, and a title gives
        // 1. The tracking bytes are the start time written as UTF-8 text.
        FormattedText text = title == null ? null : FormattedText.DEFAULT_INSTANCE.createBuilder().setText(title).build();
        // The raw extendable builder is needed for setExtension. The built message is cast back to
        // RendererWrapper.
        GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) RendererWrapper.DEFAULT_INSTANCE.createBuilder();
        builder.setExtension(MarkerExtensions.MARKER_ENTRY, new MarkerEntry(startMs, title == null ? 0 : 1, text,
                new TrackingInfo(ByteString.copyFromUtf8(String.valueOf(startMs)))));
        return (RendererWrapper) builder.build();
    }

    @Test
    public void chapterMarkersOfTheResponseGoToTheMarkerStore() {
        // Set before overlay() so the overlay is built with it.
        app.servedFlags.put(45414001L, true);
        InlineMutedControlsOverlay overlay = overlay();
        GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) RendererWrapper.DEFAULT_INSTANCE.createBuilder();
        builder.setExtension(MarkerExtensions.MARKERS_MAP, new MarkerMap(Map.of("chapters",
                new MarkerGroup(List.of(chapter(0, "Intro"), chapter(60_000, null), chapter(150_000, "End"))))));
        PlayerResponseProto proto = withSeekControls();
        proto.markers = new MarkersPayload((RendererWrapper) builder.build());
        play(video(false, false, true), proto);
        // Each marker ends where the next one starts, and the last runs to Long.MAX_VALUE: 0 to
        // 60,000, 60,000 to 150,000, and 150,000 to MAX_VALUE.
        TimelineMarker[] markers = overlay.seekController.markerStore.getMarkers(MarkerType.CHAPTER).get().markers;
        assertEquals(3, markers.length);
        assertEquals(0, markers[0].timeMs);
        assertEquals(60_000, markers[0].endMs);
        assertEquals("Intro", markers[0].title);
        // An untitled entry still becomes a marker, with a null title.
        assertNull(markers[1].title);
        assertEquals(150_000, markers[1].endMs);
        assertEquals(Long.MAX_VALUE, markers[2].endMs);
        // The forward seek toggle is activated while chapter markers exist, and deactivated once
        // the next video drops them.
        assertTrue(overlay.seekForwardToggle.isActivated());
        // the next video drops them
        play(video(false, false, true), withSeekControls());
        assertFalse(overlay.seekController.markerStore.getMarkers(MarkerType.CHAPTER).isPresent());
        assertFalse(overlay.seekForwardToggle.isActivated());
    }

    @Test
    public void controlsFadeAfterTwoSecondsAndASeekRestartsTheirTimer() throws Exception {
        InlineMutedControlsOverlay overlay = overlay();
        play(video(false, false, true), withSeekControls());
        // The fade starts 2,000 ms after play: it has not started at 1,900 and has started by
        // 2,100.
        idle(1_900);
        assertFalse(fading(overlay.topControlsBackground));
        idle(200);
        assertTrue(fading(overlay.topControlsBackground));
        // a seek shows them again and restarts the timer, also after a redraw between two seeks
        player.seekTo(20_000);
        assertFalse(fading(overlay.topControlsBackground));
        // Toggling buffering forces a redraw between the two seeks.
        player.setBuffering(true);
        player.setBuffering(false);
        idle(1_500);
        // This second seek comes 1,500 ms after the first. If the first timer were still running,
        // fading would start 500 ms after this seek. It starts between 1,900 and 2,100 ms after
        // it, so the timer counts from the latest seek.
        player.seekTo(30_000);
        idle(1_900);
        assertFalse(fading(overlay.topControlsBackground));
        idle(200);
        assertTrue(fading(overlay.topControlsBackground));
    }

    @Test
    public void modernizedControlsFadeAfterThreeSecondsAndHideWithThePlayerView() throws Exception {
        // This string flag selects the modernized controls. It is set before the overlay is built.
        app.experimentFlags.strings.put(45414010L, "vertical_clear_fade_icons");
        InlineMutedControlsOverlay overlay = overlay();
        play(video(false, false, true), withSeekControls());
        // In this mode the audio toggle sits two levels inside audioCaptionLayout.
        assertSame(overlay.audioCaptionLayout, overlay.audioToggle.getParent().getParent());
        // The three backgrounds fade together 3,000 ms after play: none has started by 2,900, and
        // all have by 3,100.
        idle(2_900);
        assertFalse(fading(overlay.audioToggleBackground) || fading(overlay.captionBackground) || fading(overlay.seekForwardBackground));
        idle(200);
        assertTrue(fading(overlay.audioToggleBackground) && fading(overlay.captionBackground) && fading(overlay.seekForwardBackground));
        InlinePlayerContainer inline = (InlinePlayerContainer) content.getChildAt(0);
        // Hiding the player container hides the audio toggle's parent too, and showing the
        // container brings it back.
        inline.setVisibility(View.GONE);
        assertFalse(shown((View) overlay.audioToggle.getParent()));
        inline.setVisibility(View.VISIBLE);
        assertTrue(shown((View) overlay.audioToggle.getParent()));
    }

    @Test
    public void aSeekPausesTheAutoplayCountdownAndAReplayCancelsThePausedOne() {
        overlay();
        play(video(false, false, true), withSeekControls());
        // Reaching the end at 60,000 ms starts the autoplay countdown, which moves to the next
        // video within 5,000 ms of idling.
        player.advance(60_000);
        idle(5_000);
        assertEquals(1, player.videoIndex);
        player.advance(60_000);
        // A seek after the second end pauses the countdown: 6,000 ms later the index is still 1.
        player.seekTo(30_000);
        idle(6_000);
        assertEquals(1, player.videoIndex);
        app.interactionLogger.events.clear();
        // Playing again logs an interaction on element 117525. Reaching the end again afterwards
        // still leaves the index at 1 after 6,000 ms.
        player.play();
        assertTrue(logged("interaction", 117525));
        player.advance(60_000);
        idle(6_000);
        assertEquals(1, player.videoIndex);
    }

    @Test
    public void aVideoLoadedDuringTheAutoplayCountdownStopsIt() {
        overlay();
        play(video(false, false, true), withSeekControls());
        player.advance(60_000);
        // A new video loads 2,000 ms into the countdown. After 4,000 ms more, 6,000 ms after the
        // end, the index is still 0, so the load stopped the countdown.
        idle(2_000);
        play(video(false, false, true), withSeekControls());
        idle(4_000);
        assertEquals(0, player.videoIndex);
    }

    @Test
    public void aPooledPlayerIsPrewarmedForFiveSecondsForAKnownType() {
        // The provider gives the pool, whose warm set records the player types that are prewarmed.
        PlayerPool pool = (PlayerPool) activity.activityComponent.playerPoolProvider.get();
        // A served value of 9 prewarms nothing. A value of 1 prewarms INLINE when the overlay is
        // built.
        app.servedValues.put(45414007L, 9L);
        overlay();
        assertTrue(pool.warm.isEmpty());
        app.servedValues.put(45414007L, 1L);
        overlay();
        assertTrue(pool.warm.contains(PrewarmPlayerType.INLINE));
        // The warm entry lasts exactly 5,000 ms: it is present at 4,999 and gone at 5,000.
        idle(4_999);
        assertTrue(pool.warm.contains(PrewarmPlayerType.INLINE));
        idle(1);
        assertTrue(pool.warm.isEmpty());

        // A second prewarm at 3,000 ms restarts the five seconds. The entry is still warm at 5,500
        // ms from the first prewarm and gone at 8,000, which is 5,000 ms after the second.
        overlay();
        idle(3_000);
        overlay();
        idle(2_500);
        assertTrue("warm for five seconds from the second prewarm", pool.warm.contains(PrewarmPlayerType.INLINE));
        idle(2_500);
        assertTrue(pool.warm.isEmpty());
    }

    @Test
    public void holderMovesTheInlinePlayerIntoAContainerAndOutAsItsFlagsSay() {
        InlinePlayerContainer inline = inlinePlayer();
        InlinePlayerHolder holder = activity.activityComponent.inlinePlayerHolder(inline);
        FrameLayout slot = new FrameLayout(activity);
        content.addView(slot);
        // Attaching moves the container into the slot and hides its overlayView.
        holder.attachPlayer(slot);
        assertSame(slot, inline.getParent());
        assertEquals(View.GONE, inline.overlayView.getVisibility());
        // Detaching from a parent other than the current one leaves the player where it is.
        holder.detachPlayer(content);
        assertSame(slot, inline.getParent());
        holder.detachPlayer(slot);
        assertNull(inline.getParent());
        // kept attached under 45665022, unless a player container removes it itself under 45677493
        app.servedFlags.put(45665022L, true);
        holder.attachPlayer(slot);
        holder.detachPlayer(slot);
        assertSame(slot, inline.getParent());
        PlayerContainerView container = new PlayerContainerView(activity, null);
        content.addView(container);
        app.servedFlags.put(45677493L, true);
        holder.attachPlayer(container);
        assertSame(container, inline.getParent());
        holder.detachPlayer(container);
        assertNull(inline.getParent());
        // not moved while inline playback is off
        app.servedFlags.put(45414005L, false);
        holder.attachPlayer(slot);
        assertNull(inline.getParent());
    }
}
