/*
 * Drives the player's overlay controls with touches, clicks, keys and player state changes, and
 * checks both the views and the controls' state bus. Each test launches the host activity and
 * points the app's player config at a fresh ad config that the test can change before playing. It
 * then installs a new overlays layout as content and asks the activity component for controls
 * bound to it. Time moves only when the helpers idle the main looper. Taps, double taps, timeouts
 * and fades are therefore stepped explicitly with idle, tap, doubleTap and waitOutTimeout.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.android.apps.youtube.app.common.player.overlay.YouTubePlayerOverlaysLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The player's controls overlay on the player stand-in, got from the activity's component. */
@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {
    /** A point of the player's view clear of its buttons. */
    static final float FREE_X = 160;
    static final float FREE_Y = 100;

    HostActivity activity;
    AppComponent app;
    InteractionTracker player;
    YouTubePlayerOverlaysLayout playerView;
    PlayerOverlayPlaybackControls controls;
    /**
     * This instance is handed to the app's player config in launch. A test sets its fields, such
     * as iconLearnMore or trackOverlayLayout, before play, and the controls read them.
     */
    final PlayerConfigProto config = new PlayerConfigProto();

    @Before
    public void launch() throws Exception {
        activity = (HostActivity) StartTest.launch();
        app = ((MainApplication) activity.getApplication()).appComponent;
        // This is done before the controls are created below, so they are built against this
        // test's config.
        app.playerConfig.adConfig = config;
        player = app.playerPosition;
        playerView = new YouTubePlayerOverlaysLayout(activity);
        activity.setContentView(playerView);
        controls = activity.activityComponent.playerOverlayPlaybackControls(playerView);
    }

    /** Maximizes the player, loads a video of 10 minutes and plays it. */
    void play(boolean live) {
        player.setPlayerType(PlayerType.MAXIMIZED);
        player.load(600_000, live);
        player.play();
        // idle(0) runs the looper tasks already due without moving the clock, so the controls
        // react to the new player state before the caller asserts.
        idle(0);
    }

    static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Taps the player's view, and waits out the double tap. */
    void tap(float x, float y) {
        touch(x, y, SystemClock.uptimeMillis());
        idle(400);
    }

    void doubleTap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        touch(x, y, now);
        // The second touch starts 100 ms after the first, and each lifts 50 ms after landing. Both
        // fall inside the 400 ms waited out after them, so they count as one double tap.
        touch(x, y, now + 100);
        idle(400);
    }

    void touch(float x, float y, long time) {
        // Down and up share one downTime, so they form a single gesture. The up is stamped 50 ms
        // later.
        playerView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        playerView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    boolean shown() {
        return controls.controlsLayout.getVisibility() == View.VISIBLE;
    }

    View view(int id) {
        return playerView.findViewById(id);
    }

    /** The values, each repeat of the one before dropped. */
    static List<Object> changes(List<Object> values) {
        List<Object> changes = new ArrayList<>();
        for (Object value : values) {
            // Only a value that differs from the last one kept is added. For example, [true, true,
            // false, false, true] gives [true, false, true], and an empty list gives an empty
            // list.
            if (changes.isEmpty() || !changes.get(changes.size() - 1).equals(value)) {
                changes.add(value);
            }
        }
        return changes;
    }

    /** Waits out the controls' timeout (2 s) and their fade (1 s). */
    static void waitOutTimeout() {
        // 3 100 ms covers the 2 s timeout plus the 1 s fade, with 100 ms to spare.
        idle(3_100);
    }

    @Test
    public void tapShowsTheControlsTheyHideAfterTheirTimeoutAndOnASecondTap() {
        List<Object> visibility = new ArrayList<>();
        play(false);
        // The subscription starts after play, so the first recorded value is the controls showing
        // on play. Repeats are collapsed by changes before the final check.
        controls.controlsStateBus.visibility.subscribe(event -> visibility.add(((ControlsVisibility) event).visible));
        assertTrue(shown());
        waitOutTimeout();
        assertFalse(shown());
        tap(FREE_X, FREE_Y);
        assertTrue(shown());
        assertEquals(View.VISIBLE, view(R.id.reload_video_button).getVisibility());
        tap(FREE_X, FREE_Y);
        // The second tap starts the hide, and the extra second lets the fade finish before
        // visibility is read.
        idle(1_000);
        assertFalse(shown());
        assertEquals(View.GONE, view(R.id.reload_video_button).getVisibility());
        assertEquals(List.of(true, false, true, false), changes(visibility));
    }

    /** The latest value of a bus subject (each replays its latest). */
    static Object latest(EventStream subject) {
        Object[] value = {null};
        // Subscribing and disposing at once captures only what the subject replays on subscribe. A
        // subject that has published nothing leaves null.
        subject.subscribe(event -> value[0] = event).dispose();
        return value[0];
    }

    @Test
    public void buttonsTellThePlayerWhatTheirListenersSay() {
        config.iconLearnMore = true;
        play(false);
        View playPause = view(R.id.player_control_play_pause_replay_button);
        playPause.performClick();
        assertEquals(PlaybackStatus.PAUSED, player.status);
        assertEquals("Play", playPause.getContentDescription());
        playPause.performClick();
        assertEquals(PlaybackStatus.PLAYING, player.status);
        view(R.id.player_control_fast_forward_button).performClick();
        view(R.id.player_control_fast_forward_button).performClick();
        view(R.id.player_control_rewind_button).performClick();
        // Two forwards and one rewind of 10 s each, starting from 0: 0 + 10 000 + 10 000 − 10 000
        // = 10 000.
        assertEquals(10_000, player.positionMillis);
        view(R.id.player_control_next_button).performClick();
        assertEquals(1, player.videoIndex);
        view(R.id.player_control_previous_button).performClick();
        assertEquals(0, player.videoIndex);
        view(R.id.player_bottom_button).performClick();
        assertEquals(PlayerType.FULLSCREEN, player.playerType);
        view(R.id.player_start_button).performClick();
        assertEquals(PlayerType.MINIMIZED, player.playerType);
        view(R.id.autonav_toggle).performClick();
        assertFalse(player.autoplay);
        view(R.id.player_overflow_button).performClick();
        // The overflow click is checked through the logger's event text, built from the logging
        // token for the button's id.
        assertTrue(app.interactionLogger.events.contains("interaction " + LoggingTokens.create(R.id.player_overflow_button)));
        View learnMore = view(R.id.player_learn_more_button_icon);
        // The learn-more icon stays hidden while no ad shows, even with iconLearnMore set before
        // play. It appears once an ad shows, and clicking it pauses the player.
        assertEquals(View.GONE, learnMore.getVisibility());
        player.setAdShowing(true);
        assertEquals(View.VISIBLE, learnMore.getVisibility());
        learnMore.performClick();
        assertEquals(PlaybackStatus.PAUSED, player.status);
    }

    /** A touch of fingers at the x positions given, at y 200. */
    MotionEvent fingers(int action, long time, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 200;
        }
        // Each pointer's id equals its index. The trailing arguments give meta and button state 0,
        // x and y precision 1, and device, edge flags, source and flags 0.
        return MotionEvent.obtain(time, time, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void tapsDoubleTapsDragsPinchesAndKeysReachThePlayer() {
        player.setPlayerType(PlayerType.MAXIMIZED);
        idle(0);
        long start = SystemClock.uptimeMillis();
        // A vertical drag of 80 px at FREE_X, from y 200 to 120, is expected to leave the controls
        // shown once the double-tap wait has passed.
        playerView.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, FREE_X, 200, 0));
        playerView.dispatchTouchEvent(MotionEvent.obtain(start, start + 20, MotionEvent.ACTION_MOVE, FREE_X, 120, 0));
        playerView.dispatchTouchEvent(MotionEvent.obtain(start, start + 40, MotionEvent.ACTION_UP, FREE_X, 120, 0));
        idle(400);
        assertTrue(shown());
        player.load(600_000, false);
        player.play();
        player.seekTo(60_000);
        idle(0);
        // x 300 lands on the forward side: 60 000 + 10 000 = 70 000, and the quick-seek label
        // reads the 10-second step.
        doubleTap(300, FREE_Y);
        assertEquals(70_000, player.positionMillis);
        TextView label = (TextView) view(R.id.quick_seek_label);
        assertEquals("10 seconds", label.getText().toString());
        // A single tap on the same side right after the double tap seeks again, from 70 000 to 80
        // 000.
        tap(300, FREE_Y);
        assertEquals(80_000, player.positionMillis);
        idle(1_000);
        // x 20 lands on the back side: 80 000 − 10 000 = 70 000. The controls stay hidden after
        // the seek.
        doubleTap(20, FREE_Y);
        assertEquals(70_000, player.positionMillis);
        assertFalse(shown());

        long now = SystemClock.uptimeMillis();
        playerView.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, now, 60));
        // Pointer index 1 is shifted into the action, so this POINTER_DOWN names the second
        // finger.
        playerView.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), now + 10, 60, 260));
        for (int step = 1; step <= 5; step++) {
            // Each step moves the first finger 10 px left and the second 10 px right. After five
            // steps they stand at 10 and 310, 300 px apart instead of 200.
            playerView.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, now + 10 + 20 * step, 60 - 10 * step, 260 + 10 * step));
        }
        playerView.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), now + 200, 10, 310));
        playerView.dispatchTouchEvent(fingers(MotionEvent.ACTION_UP, now + 210, 10));
        idle(1_000);
        assertTrue(player.zoomed);
        assertEquals("the pinch is no tap", 70_000, player.positionMillis);
        assertFalse(shown());
        assertEquals(View.VISIBLE, view(R.id.player_indicator_container).getVisibility());
        view(R.id.player_indicator_container).performClick();
        assertFalse(player.zoomed);

        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        // The play/pause key is not consumed (false), but it still brings the controls back.
        assertFalse(controls.handleKeyDown(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, key));
        assertTrue(shown());
    }

    @Test
    public void controlsFollowThePlayerAndPublishItOnTheBus() {
        ControlsStateBus bus = controls.controlsStateBus;
        play(false);
        waitOutTimeout();
        player.pause();
        idle(0);
        assertTrue(shown());
        // Once the timeout has hidden them, pausing shows the controls again, and the bus replays
        // a PAUSED playback state.
        assertEquals(new PlaybackState(PlaybackStatus.PAUSED, false), latest(bus.playbackState));
        player.play();
        player.advance(30_000);
        idle(0);
        assertEquals(30_000, controls.positionMs);
        // After advancing 30 000 ms, the controls hold position 30 000 and a buffered position of
        // 60 000.
        assertEquals(60_000, controls.bufferedMs);
        player.setBuffering(true);
        assertEquals(true, latest(bus.buffering));
        player.setLoading(true);
        // Loading hides the controls within 300 ms. It is published on the overlay registry's
        // loading state, not on the state bus.
        idle(300);
        assertFalse(shown());
        assertEquals(true, latest(controls.overlayRegistry.loadingState));
        player.setAdShowing(true);
        assertEquals(true, latest(bus.adShowing));
        assertEquals(View.VISIBLE, view(R.id.player_learn_more_button).getVisibility());
        tap(FREE_X, FREE_Y);
        player.setPictureInPicture(true);
        assertEquals(true, latest(bus.pictureInPicture));
        // With picture-in-picture on, the controls stay hidden even right after a tap.
        assertFalse(shown());
        player.setMiniPlayerVisible(true);
        assertEquals(true, latest(bus.miniPlayerVisible));
        // When the mini player becomes visible, its view is expected to be a child of the
        // controls' overlay view.
        assertTrue(controls.miniPlayerController.view().getParent() == controls.overlayView);
        player.setPlayerType(PlayerType.NONE);
        assertEquals(PlayerType.NONE, latest(bus.playerType));
        assertFalse(controls.playerTypeActive);
    }

    @Test
    public void lockedOrScrubbingKeepsTheControls() {
        play(false);
        // A UI state whose first field is true keeps the controls shown through the timeout and a
        // tap. DEFAULT then clears it.
        controls.onUiStateChanged(new PlayerUiState(true, false, false, false, false));
        waitOutTimeout();
        tap(FREE_X, FREE_Y);
        assertTrue(shown());
        controls.onUiStateChanged(PlayerUiState.DEFAULT);
        TimeBarView bar = controls.timeBarView;
        long now = SystemClock.uptimeMillis();
        // Pressing at the bar's middle starts scrubbing. Lifting there seeks to half of the 600
        // 000 ms video, 300 000, and ends scrubbing with the controls still shown.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, 1, 0));
        assertEquals(true, latest(controls.controlsStateBus.scrubbing));
        waitOutTimeout();
        assertTrue(shown());
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, bar.getWidth() / 2f, 1, 0));
        assertEquals(300_000, player.positionMillis);
        assertEquals(false, latest(controls.controlsStateBus.scrubbing));
        assertTrue(shown());
        tap(FREE_X, FREE_Y);
        assertFalse(shown());
    }

    @Test
    public void timeBarShowsTheTimesTheLiveBadgeAndTheChapterTitle() {
        config.trackOverlayLayout = true;
        play(false);
        player.advance(65_000);
        idle(0);
        TextView current = (TextView) view(R.id.time_bar_current_time);
        TextView total = (TextView) view(R.id.time_bar_total_time);
        // 65 000 ms formats as 1:05, and the 600 000 ms duration as 10:00, with the separator part
        // of the total's own text.
        assertEquals("1:05", current.getText().toString());
        assertEquals(" / 10:00", total.getText().toString());
        View stamps = view(R.id.timestamps_container);
        assertEquals("1 minute 5 seconds of 10 minutes", stamps.createAccessibilityNodeInfo().getContentDescription());
        stamps.performClick();
        // Each click on the timestamps opens a preview popup with the current time, and a second
        // click dismisses the earlier popup.
        TextView preview = (TextView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("1:05", preview.getText().toString());
        PopupWindow shownPreview = shadowOf(activity.getApplication()).getLatestPopupWindow();
        stamps.performClick();
        assertFalse("the earlier preview is dismissed", shownPreview.isShowing());

        player.setTitle("A video", "A channel");
        idle(0);
        assertEquals("A video", ((TextView) view(R.id.player_video_title_view)).getText().toString());
        TextView chapter = (TextView) view(R.id.time_bar_chapter_title);
        playerView.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        playerView.layout(0, 0, 800, 400);
        // After the player is laid out at 800 × 400, the chapter title is capped at 240 px, which
        // is 30 % of 800.
        assertEquals(240, chapter.getMaxWidth());

        player.load(600_000, true);
        player.play();
        player.advance(1_000);
        idle(0);
        TextView live = (TextView) view(R.id.time_bar_live_label);
        // At the live head, the badge uses the live dot and the current time has no end margin.
        assertEquals(R.drawable.player_live_dot, shadowOf(live.getCompoundDrawablesRelative()[0]).getCreatedFromResId());
        assertEquals(0, ((ViewGroup.MarginLayoutParams) current.getLayoutParams()).getMarginEnd());
        // Seeking 60 s behind the head switches to the not-live dot, makes the badge clickable and
        // gives the current time an 8 px end margin. Clicking the badge returns to the duration
        // and undoes all three.
        player.seekBy(-60_000);
        idle(0);
        assertEquals(R.drawable.player_notlive_dot, shadowOf(live.getCompoundDrawablesRelative()[0]).getCreatedFromResId());
        assertTrue(live.isClickable());
        assertEquals(8, ((ViewGroup.MarginLayoutParams) current.getLayoutParams()).getMarginEnd());
        live.performClick();
        idle(0);
        assertEquals(player.durationMillis, player.positionMillis);
        assertFalse(live.isClickable());
        assertEquals(R.drawable.player_live_dot, shadowOf(live.getCompoundDrawablesRelative()[0]).getCreatedFromResId());
    }

    ErrorDetails error(ErrorButtonRenderer upsell, boolean retryable) {
        // Builds an error from a title, a subtitle, null in the third place, the given upsell
        // button and whether a retry is offered.
        return new ErrorDetails(FormattedStrings.fromStrings("Playback error"), FormattedStrings.fromStrings("Try again later"),
                null, upsell, retryable);
    }

    @Test
    public void anErrorShowsTheErrorViewAndARetryByTapOrKeyClearsIt() {
        play(false);
        player.fail(error(null, true));
        idle(0);
        View container = view(R.id.player_error_view_container);
        TextView text = (TextView) view(R.id.player_error_view);
        assertEquals(View.VISIBLE, container.getVisibility());
        // Title, subtitle and the retry hint are joined with blank lines, and the next button
        // hides while the error shows.
        assertEquals("Playback error\n\nTry again later\n\nTap to retry", text.getText().toString());
        assertEquals(View.GONE, view(R.id.player_control_next_button).getVisibility());
        tap(FREE_X, FREE_Y);
        // A tap on a retryable error restarts playback and hides the error view.
        assertEquals(PlaybackStatus.PLAYING, player.status);
        assertEquals(View.GONE, container.getVisibility());

        player.fail(error(null, true));
        idle(0);
        // Enter on a shown error is consumed (true) and retries the same way a tap does.
        assertTrue(controls.handleKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertEquals(View.GONE, container.getVisibility());

        // With this served flag on, an error that carries an upsell button drops the tap hint. A
        // tap then leaves the player in RECOVERABLE_ERROR, and only the retry button clears the
        // view.
        app.servedFlags.put(45413022L, true);
        player.fail(error(new ErrorButtonRenderer(ButtonStyle.DEFAULT_INSTANCE), true));
        idle(0);
        assertEquals("Playback error\n\nTry again later", text.getText().toString());
        tap(FREE_X, FREE_Y);
        assertEquals(PlaybackStatus.RECOVERABLE_ERROR, player.status);
        view(R.id.player_error_retry_button).performClick();
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void theControlsOfADestroyedActivityHearNoMoreOfTheAppsPlayer() {
        ActivityController<HostActivity> other = Robolectric.buildActivity(HostActivity.class).setup();
        PlayerOverlayPlaybackControls old = other.get().activityComponent.playerOverlayPlaybackControls(new YouTubePlayerOverlaysLayout(other.get()));
        List<Object> heard = new ArrayList<>();
        old.playbackSubject.subscribe(heard::add);
        // The other activity's controls listen to the same app player. heard is cleared after
        // destroy, so only events published after it count, and play must publish none to them.
        other.destroy();
        heard.clear();
        play(false);
        assertTrue(heard.isEmpty());
    }

    @Test
    public void aLiveVideoBehindItsLiveHeadSeeksForwardOnADoubleTapLikeAnyOther() {
        play(true);
        player.seekBy(-60_000);
        idle(0);
        doubleTap(300, FREE_Y);
        // Starting from the live head at 600 000, seeking back 60 000 gives 540 000, and a forward
        // double tap adds 10 000 to reach 550 000. loadedMs stays 0 for this live video.
        assertEquals(550_000, player.positionMillis);
        assertEquals(0, controls.loadedMs);
    }
}
