/*
 * Robolectric tests that drive the short-video overlay, built by the activity component over a
 * plain player view. Before each test the host activity is launched, the player view fills a frame
 * layout set as the content, and the app component's player loads a 60,000 ms video and plays it.
 * Static helpers build reel protos, video infos and one- or two-finger touch events. Tests bind
 * reels, send gestures and then check the views shown, the player's status, speed, position and
 * scale, the window flags and the strings in the interaction logger. The main looper is idled
 * after each step so posted work and animations settle before the assertions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.android.apps.youtube.app.extensions.reel.shorts.ShortsPlayerProgressPresenter;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The short-video overlay over the app's player, from the activity's component. */
@RunWith(RobolectricTestRunner.class)
public class ReelOverlayTest {
    /**
     * Reset by launch before every test; player is the app component's position tracker, which the
     * overlay drives and which tests read and advance directly.
     */
    HostActivity activity;
    AppComponent app;
    InteractionTracker player;
    View playerView;

    @Before
    public void launch() throws Exception {
        activity = (HostActivity) StartTest.launch();
        app = ((MainApplication) activity.getApplication()).appComponent;
        player = app.playerPosition;
        FrameLayout page = new FrameLayout(activity);
        playerView = new View(activity);
        // Both dimensions are -1, MATCH_PARENT, so the player view fills the page; the overlay is
        // later expected as this same parent's second child.
        page.addView(playerView, new FrameLayout.LayoutParams(-1, -1));
        activity.setContentView(page);
        // The drag test relies on this 60,000 ms length, since a quarter of the width maps to
        // about 15,000 ms, and the progress test reads 15,000 ms as 250.
        player.load(60_000, false);
        player.play();
    }

    ReelPlayerOverlay overlay() {
        // Each call builds a new overlay for the same player view, so tests that change flags,
        // preferences or accessibility do so before calling it; the zero idle runs whatever the
        // build posted.
        ReelPlayerOverlay overlay = activity.activityComponent.reelPlayerOverlay(playerView, 3);
        idle(0);
        return overlay;
    }

    static void idle(long millis) {
        // Advances the shadow clock by the given time while running the main-looper tasks that
        // fall due; idle(0) only flushes what is already due.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** A reel with the decor, actions, a progress bar (bottom-aligned or not) and interactions. */
    static ReelItem reel(boolean bottomProgress, boolean interactive, String... actions) {
        ReelPlayerOverlayRenderer renderer = new ReelPlayerOverlayRenderer();
        renderer.bitField0 = 2 | 32 | 65536;
        renderer.interactive = interactive;
        // An empty list when no actions are passed; the bar is expected to hold one child per
        // action, two for Like and Share.
        renderer.actions = List.of(actions);
        renderer.secondaryDecor = new DecorRendererHolder();
        renderer.secondaryDecor.renderer = new DecorRenderer();
        renderer.secondaryDecor.renderer.trackingParams = ByteString.copyFromUtf8("decor");
        renderer.progressBar = new ProgressBarRendererHolder();
        renderer.progressBar.renderer = new ProgressBarRenderer();
        // When bottom-aligned, the progress bar is expected at alpha 0 at bind and to fade in once
        // 15,000 ms have played.
        renderer.progressBar.renderer.bottomAligned = bottomProgress;
        renderer.interactions = new InteractionsRenderer();
        // Expected as the text of the interactions view's first child.
        renderer.interactions.text = "Poll";
        ReelItem reel = new ReelItem();
        reel.overlay = new ReelOverlayHolder();
        reel.overlay.rendererCase = 139970731;
        reel.overlay.renderer = renderer;
        return reel;
    }

    static ReelVideoInfo video(String id) {
        ReelVideoInfo video = new ReelVideoInfo();
        video.videoId = id;
        video.entityKey = "entity-" + id;
        return video;
    }

    static boolean shown(View view) {
        // Null-tolerant, so a lookup that found nothing counts as hidden instead of throwing;
        // INVISIBLE and GONE both count as hidden.
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    static MotionEvent touch(int action, float x, float y) {
        // Down time and event time are both now, with meta state 0; every single-finger gesture
        // here is built from it.
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
    }

    static void tap(View view) {
        // Down and up arrive with no clock time between them, far short of the 1,000 ms hold that
        // the long-press test uses for faster play; the 500 ms idle then lets delayed tap work and
        // fades finish.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 100, 100));
        idle(500);
    }

    /** Two fingers at the x positions given (both at y 200). */
    static MotionEvent fingers(int action, float first, float second) {
        // Pointer ids 0 and 1; id 0 matches the single-finger down that starts each pinch, so the
        // first finger stays the same pointer.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        float[] xs = {first, second};
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 200;
        }
        long now = SystemClock.uptimeMillis();
        // Two pointers, x and y precision 1, and meta state, button state, device id, edge flags,
        // source and flags all 0.
        return MotionEvent.obtain(now, now, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    boolean logged(String event) {
        // Compares whole strings, so the text passed must match a logged event exactly, prefix
        // included.
        return app.interactionLogger.events.contains(event);
    }

    @Test
    public void overlayInflatesOverThePlayerAndBindsEachReelOnce() {
        ReelPlayerOverlay overlay = overlay();
        // Expected as child 1 of the player view's parent, drawn right above the player view at
        // child 0.
        assertSame(overlay, ((ViewGroup) playerView.getParent()).getChildAt(1));
        // Under the default served flags the legacy anchor layout is not inflated; the legacy-flag
        // test covers the other layout.
        assertNull(overlay.findViewById(R.id.reel_player_overlay_layout));
        ViewGroup bar = overlay.findViewById(R.id.reel_right_dyn_bar);
        ViewGroup interactions = overlay.findViewById(R.id.reel_video_interactions);
        ShortsPlayerProgressPresenter progress = overlay.findViewById(R.id.reel_progress_bar);
        overlay.bindReel("a", reel(false, false, "Like", "Share"), true, video("a"));
        // The 300 ms idle lets the bind's fade-ins run, so alpha reads 1 rather than a value
        // mid-animation.
        idle(300);
        assertEquals(2, bar.getChildCount());
        assertEquals("Share", ((TextView) bar.getChildAt(1)).getText().toString());
        assertEquals("Poll", ((TextView) interactions.getChildAt(0)).getText().toString());
        assertTrue(shown(progress));
        assertEquals(1f, progress.getAlpha(), 0f);
        // With no decor command on the reel, the active decor comes from the renderer's secondary
        // decor, and showing it logs a visual element with its tracking params.
        assertEquals("decor", ((ReelDecor) overlay.getActiveDecor().get()).secondary.trackingParams.toStringUtf8());
        assertTrue(logged("shown VisualElement{trackingParams=decor}"));

        ReelItem second = reel(false, false, "Subscribe");
        ReelVideoInfo secondVideo = video("b");
        // Binding a new id replaces the bar's children: one Subscribe button instead of Like and
        // Share.
        overlay.bindReel("b", second, true, secondVideo);
        View subscribe = bar.getChildAt(0);
        assertEquals(1, bar.getChildCount());
        assertEquals("Subscribe", ((TextView) subscribe).getText().toString());
        int logs = app.interactionLogger.events.size();
        // A second bind of the same id, reel and info is expected to change nothing: the same
        // Subscribe view stays and nothing new is logged.
        overlay.bindReel("b", second, true, secondVideo);
        assertSame(subscribe, bar.getChildAt(0));
        assertEquals(logs, app.interactionLogger.events.size());
        // After resetState the identical bind rebuilds the bar with a new view and logs the decor
        // again, so the log grows by exactly one.
        overlay.resetState();
        overlay.bindReel("b", second, true, secondVideo);
        assertFalse(subscribe == bar.getChildAt(0));
        assertEquals(logs + 1, app.interactionLogger.events.size());

        // A reel with no actions whose decor command carries its own decor extension; the
        // command's decor is expected to replace the secondary one, both as active decor and in
        // the log.
        ReelItem decorated = reel(false, false);
        decorated.decorCommand = new DecorCommand();
        decorated.decorCommand.command = (DefaultMessage) ((GeneratedMessageLite.ExtendableBuilder) DefaultMessage.DEFAULT_INSTANCE
                .createBuilder()).setExtension(DecorExtension.extension, decor("command")).build();
        overlay.bindReel("c", decorated, true, video("c"));
        assertEquals("command", ((ReelDecor) overlay.getActiveDecor().get()).secondary.trackingParams.toStringUtf8());
        assertTrue(logged("shown VisualElement{trackingParams=command}"));
    }

    /** The decor extension of a decor command, with its decor's tracking params. */
    static DecorExtension decor(String trackingParams) {
        // Built through the lite builder: copyOnWrite gives the builder a mutable instance, its
        // fields are set directly, and build returns that instance as the message.
        GeneratedMessageLite.Builder builder = DecorExtension.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        DecorExtension decor = (DecorExtension) builder.instance;
        decor.bitField0 = 1;
        decor.decor = new DecorRendererHolder();
        decor.decor.renderer = new DecorRenderer();
        decor.decor.renderer.trackingParams = ByteString.copyFromUtf8(trackingParams);
        return (DecorExtension) builder.build();
    }

    @Test
    public void legacyLayoutFlagInflatesTheOtherLayoutAndPadsItsAnchor() {
        // The flag is served as false before overlay() builds the overlay, and the assertions
        // right after already expect the other layout with its anchor view.
        app.servedFlags.put(45415101L, false);
        ReelPlayerOverlay overlay = overlay();
        View anchor = overlay.findViewById(R.id.reel_player_overlay_layout);
        assertNotNull(anchor);
        // In this layout the overlay's scrim field is expected to be the vertical v2 scrims view.
        assertSame(overlay.scrimView, overlay.findViewById(R.id.reel_player_overlay_v2_scrims_vertical));
        overlay.bindReel("a", reel(true, false, "Like"), false, video("a"));
        idle(300);
        assertEquals(1f, anchor.getAlpha(), 0f);
        // The anchor is padded at its end by exactly the dyn bar's width dimension, keeping its
        // content clear of the bar.
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.reel_player_right_dyn_bar_width), anchor.getPaddingEnd());
        assertEquals(1, ((ViewGroup) overlay.findViewById(R.id.reel_right_dyn_bar)).getChildCount());
    }

    @Test
    public void offlineReelShowsTheFooterOnceDownloadedInsteadOfTheActionBar() {
        ReelPlayerOverlay overlay = overlay();
        View footer = overlay.findViewById(R.id.reel_player_footer_container);
        ViewGroup bar = overlay.findViewById(R.id.reel_right_dyn_bar);
        ReelVideoInfo offline = video("a");
        // The 0x40 bit with offline state 1, plus a registered download for id a, is expected to
        // show the footer and leave the action bar empty.
        offline.bitField0 = 0x40;
        offline.offlineState = 1;
        app.offlineHelper.addDownload("a");
        overlay.bindReel("a", reel(false, false, "Like"), true, offline);
        idle(0);
        assertTrue(shown(footer));
        assertEquals(0, bar.getChildCount());
        // The same info bound under id b hides the footer, so the footer follows the id passed to
        // bindReel; the info still names a, which has a download.
        overlay.bindReel("b", reel(false, false, "Like"), true, offline);
        idle(0);
        assertFalse(shown(footer));
    }

    @Test
    public void tapPausesAndShowsTheOverlayThenPlaysAndHidesIt() {
        ReelPlayerOverlay overlay = overlay();
        View bar = overlay.findViewById(R.id.reel_right_dyn_bar);
        overlay.bindReel("a", reel(false, false, "Like"), true, video("a"));
        // The first tap pauses and shows the tap feedback and the bar; the second plays and hides
        // both again.
        tap(overlay);
        assertEquals(PlaybackStatus.PAUSED, player.status);
        View feedback = overlay.getTapFeedbackView();
        assertTrue(shown(feedback) && shown(bar));
        tap(overlay);
        assertEquals(PlaybackStatus.PLAYING, player.status);
        assertFalse(shown(feedback) || shown(bar));
    }

    @Test
    public void longPressPlaysFasterWhileHeldAndADragSeeks() {
        ReelPlayerOverlay overlay = overlay();
        overlay.bindReel("a", reel(false, false), true, video("a"));
        // Holding with no up for 1,000 ms of looper time is expected to raise speed to 2x; the up
        // restores 1x and does not count as a tap, since playback stays PLAYING.
        overlay.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        idle(1000);
        assertEquals(2f, player.speed, 0f);
        overlay.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 100, 100));
        assertEquals(1f, player.speed, 0f);
        assertEquals(PlaybackStatus.PLAYING, player.status);

        ShortsPlayerProgressPresenter progress = overlay.findViewById(R.id.reel_progress_bar);
        View interactions = overlay.findViewById(R.id.reel_video_interactions);
        // Width comes from the view's layout; dragging from x 0 to width / 4 over the 60,000 ms
        // video is expected to seek to 60,000 × 1/4 = 15,000 ms, within 300 ms.
        int width = overlay.getWidth();
        overlay.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 100));
        overlay.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, width / 4f, 100));
        // While the drag is live the progress bar is selected and the interactions view is
        // INVISIBLE, not GONE; both revert on the up.
        assertTrue(progress.isSelected());
        assertEquals(View.INVISIBLE, interactions.getVisibility());
        overlay.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, width / 4f, 100));
        assertEquals(15_000, player.positionMillis, 300);
        assertFalse(progress.isSelected());
        assertTrue(shown(interactions));
    }

    @Test
    public void pinchZoomsThePlayerViewWithinItsLimitsAndClearsTheControls() {
        ReelPlayerOverlay overlay = overlay();
        overlay.bindReel("a", reel(false, false, "Like"), true, video("a"));
        // The first finger lands alone, then the second joins at pointer index 1, shifted into the
        // action; the fingers spread from 200 px apart to 240 and then 280, which is expected to
        // scale the player above 1 and show the clear-mode exit button.
        overlay.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 60, 200));
        overlay.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 260));
        overlay.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 40, 280));
        overlay.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 20, 300));
        assertTrue(playerView.getScaleX() > 1f);
        assertTrue(shown(overlay.clearModeExitButton));
        // The second finger lifts, then the first; after 200 ms the player view's scale is back at
        // 1.
        overlay.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 20, 300));
        overlay.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 20, 200));
        idle(200);
        assertEquals(1f, playerView.getScaleX(), 0f);

        // The factors compound and are clamped: 1.5 × 1.6 = 2.4 caps at 2, then 2 × 0.01 = 0.02
        // rises to the 0.1 floor, which the y scale shows too.
        overlay.scaleContent(1.5f);
        overlay.scaleContent(1.6f);
        assertEquals(2f, playerView.getScaleX(), 0f);
        overlay.scaleContent(0.01f);
        assertEquals(0.1f, playerView.getScaleY(), 0f);
    }

    @Test
    public void clearModeHidesTheControlsNotTheOverlayUntilItsExitButton() {
        // Accessibility is on before the overlay is built, so this is the overlay built with
        // accessibility enabled, and clear mode must still hide its control group.
        shadowOf((AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
        ReelPlayerOverlay overlay = overlay();
        overlay.bindReel("a", reel(false, false, "Like"), true, video("a"));
        idle(300);
        View[] controls = {overlay.findViewById(R.id.reel_right_dyn_bar), overlay.scrimView,
                overlay.findViewById(R.id.reel_video_interactions), overlay.controlGroup};
        // Clear mode sets every listed control to GONE while the overlay and its exit button stay
        // shown, and adds FLAG_FULLSCREEN to the window.
        overlay.setClearMode(true);
        idle(300);
        for (View control : controls) {
            assertEquals(View.GONE, control.getVisibility());
        }
        assertTrue(shown(overlay) && shown(overlay.clearModeExitButton));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Clicking the exit button is expected to undo all of it: controls shown, the button
        // hidden and FLAG_FULLSCREEN cleared.
        overlay.clearModeExitButton.performClick();
        idle(300);
        for (View control : controls) {
            assertTrue(shown(control));
        }
        assertFalse(shown(overlay.clearModeExitButton));
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void clearModeLeavesAVideoThatHidesItsControlsAndALockedPlayerStaysFullScreen() {
        // Written with commit so the locked setting is stored before the overlay is built.
        activity.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putBoolean("reel_player_locked", true).commit();
        ReelPlayerOverlay overlay = overlay();
        ReelVideoInfo hiding = video("a");
        hiding.hideControls = true;
        overlay.bindReel("a", reel(false, false, "Like"), true, hiding);
        // For a video whose info asks to hide controls, clear mode is expected to keep the bar and
        // offer no exit button, yet the locked player still leaves FLAG_FULLSCREEN set.
        overlay.setClearMode(true);
        idle(300);
        assertTrue(shown(overlay.findViewById(R.id.reel_right_dyn_bar)));
        assertFalse(shown(overlay.clearModeExitButton));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void accessibilityControlsMoveThroughTheReelsAndPlayOrPause() {
        // Built while accessibility is off, so it has no accessibility controls at all.
        ReelPlayerOverlay plain = overlay();
        assertNull(plain.findViewById(R.id.reel_a11y_controls));
        shadowOf((AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
        ReelPlayerOverlay overlay = overlay();
        overlay.bindReel("a", reel(false, false), true, video("a"));
        View controls = overlay.findViewById(R.id.reel_a11y_controls);
        View previous = overlay.findViewById(R.id.reel_prev_reel_button);
        View next = overlay.findViewById(R.id.reel_next_reel_button);
        ImageView playPause = overlay.findViewById(R.id.reel_play_pause_button);
        // On the first reel, previous is INVISIBLE rather than GONE, keeping its space, while next
        // is shown.
        assertTrue(shown(controls) && shown(next));
        assertEquals(View.INVISIBLE, previous.getVisibility());
        assertEquals("Next video", next.getContentDescription());
        // Next moves the player's video index from 0 to 1; binding the second reel then shows
        // previous, which moves the index back to 0.
        next.performClick();
        assertEquals(1, player.videoIndex);
        overlay.bindReel("b", reel(false, false), true, video("b"));
        assertTrue(shown(previous));
        previous.performClick();
        assertEquals(0, player.videoIndex);
        // Play/pause toggles the player and flips its description to the action the next click
        // will take: Play video while paused, Pause video while playing.
        playPause.performClick();
        assertEquals(PlaybackStatus.PAUSED, player.status);
        assertEquals("Play video", playPause.getContentDescription());
        playPause.performClick();
        assertEquals(PlaybackStatus.PLAYING, player.status);
        assertEquals("Pause video", playPause.getContentDescription());
    }

    @Test
    public void turningAccessibilityOnLogsAccessibilityMode() {
        overlay();
        // Accessibility is turned on after the overlay exists; the zero idle runs the state-change
        // callback, which is expected to log the accessibility-mode experiment event.
        shadowOf((AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
        idle(0);
        assertTrue(logged("experiment GENERIC_CLIENT_EXPERIMENT_EVENT_TYPE_ACCESSIBILITY_MODE_ENABLED"));
    }

    @Test
    public void aBottomProgressBarHiddenAtBindFadesInAfter15Seconds() {
        ReelPlayerOverlay overlay = overlay();
        ShortsPlayerProgressPresenter progress = overlay.findViewById(R.id.reel_progress_bar);
        // A bottom-aligned, interactive reel starts its progress bar at alpha 0.
        overlay.bindReel("a", reel(true, true), true, video("a"));
        idle(300);
        assertEquals(0f, progress.getAlpha(), 0f);
        // 14,999 ms of playback leaves it hidden; 1 ms more reaches the 15,000 ms mark and fades
        // it in, and 15,000 of 60,000 ms shows as progress 250, a quarter of 1,000.
        player.advance(14_999);
        idle(300);
        assertEquals(0f, progress.getAlpha(), 0f);
        player.advance(1);
        idle(300);
        assertEquals(1f, progress.getAlpha(), 0f);
        assertEquals(250, progress.getProgress());

        // A new bind that is interactive but not bottom-aligned keeps the bar at alpha 0 even
        // after 20,000 ms, so the earlier reel's fade-in does not carry over.
        overlay.bindReel("b", reel(false, true), true, video("b"));
        player.advance(20_000);
        idle(300);
        assertEquals(0f, progress.getAlpha(), 0f);
    }

    @Test
    public void bufferingLogsTheSmartDownloadsButtonAndALongPressTheEmergencyBufferOne() {
        ReelPlayerOverlay overlay = overlay();
        // Offline type 1 with offline state 1 is expected to log the smart downloads element as
        // soon as buffering starts.
        ReelVideoInfo offline = video("a");
        offline.bitField0 = 0x40;
        offline.offlineState = 1;
        offline.offlineType = 1;
        overlay.bindReel("a", reel(false, false), true, offline);
        player.setBuffering(true);
        assertTrue(logged("shown VisualElement{id=204571} Smart downloads"));

        // With offline type 2, buffering alone logs nothing; a long press is what logs the
        // emergency buffer element.
        ReelVideoInfo emergency = video("b");
        emergency.bitField0 = 0x40;
        emergency.offlineState = 1;
        emergency.offlineType = 2;
        overlay.bindReel("b", reel(false, false), true, emergency);
        int logs = app.interactionLogger.events.size();
        player.setBuffering(true);
        assertEquals(logs, app.interactionLogger.events.size());
        overlay.onLongPress();
        assertTrue(logged("shown VisualElement{id=204571} Emergency buffer is off"));
    }
}
