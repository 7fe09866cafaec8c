/*
 * Robolectric tests of the full-video preview screen, which trims a single 10-second clip. Setup
 * starts HostActivity from the package's launch intent and puts the clip on app.clips, so each
 * fragment that open adds reads that clip. drag sends a touch down and up at fractions of the trim
 * bar's width, and click performs a click and then idles. The tests check the trim segment's
 * start, the undo and redo visibility, the player's position and playing state, the values that
 * confirm writes back to the clip, and keeping the trim across pause, resume and recreation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import anddea.youtube.R;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ShortsFullVideoPreviewTest {
    private ActivityController<HostActivity> controller;
    private AppComponent app;
    private CreationSession clip;

    @Before
    public void launch() {
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        controller = Robolectric.buildActivity(HostActivity.class, intent).setup();
        app = application.appComponent;
        // One 10-second segment makes the trim bar map linearly onto 0 to 10 s. For example,
        // lifting at 0.3 of the width gives a trim start of 3 s.
        clip = new CreationSession(List.of(Duration.ofSeconds(10)), false);
        app.clips.setClip(clip);
    }

    private ShortsFullVideoPreviewFragment open() {
        ShortsFullVideoPreviewFragment fragment = new ShortsFullVideoPreviewFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "preview").commitNow();
        idle();
        return fragment;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger put down and lifted at the fraction of the trim bar given. */
    private static void drag(View bar, float downAt, float upAt) {
        long now = SystemClock.uptimeMillis();
        // Both events share one down time and a fixed y of 5, so only the down and up x positions
        // vary between calls.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() * downAt, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() * upAt, 5, 0));
        idle();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private static int visibility(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    @Test
    public void opensTrimsWithUndoAndRedoAndPlays() {
        ShortsFullVideoPreviewFragment fragment = open();
        View root = fragment.getView();
        ShortsFullVideoPreviewPeer peer = fragment.getPeer();

        assertFalse(root.findViewById(R.id.clip_edit_confirm_button).isEnabled());
        assertEquals(View.INVISIBLE, visibility(root, R.id.clip_trim_undo_button));
        assertEquals(View.VISIBLE, visibility(root, R.id.clip_edit_edu_text));
        assertTrue(app.interactionLogger.events.contains("screen " + LoggingTokens.create(220886)));
        // The player session has the clip's full 10-second duration before any trim.
        assertEquals(10_000, peer.player.session.player.durationMillis);

        drag(root.findViewById(R.id.shorts_edit_video_trim_view), 0.1f, 0.3f);
        // Trace: the finger goes down at 0.1 and lifts at 0.3, so the start lands at 0.3 × 10 s =
        // 3 s.
        assertEquals(Duration.ofSeconds(3), peer.clipTrimViewModel.segment().start);
        assertEquals(View.VISIBLE, visibility(root, R.id.clip_trim_undo_button));
        assertEquals(View.INVISIBLE, visibility(root, R.id.clip_trim_redo_button));
        assertEquals(View.GONE, visibility(root, R.id.clip_edit_edu_text));
        assertTrue(root.findViewById(R.id.clip_edit_confirm_button).isEnabled());

        // Undo returns the start to zero, hides undo and shows redo. Redo then restores the
        // 3-second start.
        click(root, R.id.clip_trim_undo_button);
        assertEquals(Duration.ZERO, peer.clipTrimViewModel.segment().start);
        assertEquals(View.INVISIBLE, visibility(root, R.id.clip_trim_undo_button));
        assertEquals(View.VISIBLE, visibility(root, R.id.clip_trim_redo_button));
        click(root, R.id.clip_trim_redo_button);
        assertEquals(Duration.ofSeconds(3), peer.clipTrimViewModel.segment().start);

        click(root, R.id.play_button);
        assertTrue(peer.player.isPlaying());
        // Playback starts at the trim start, 3000 ms, not at the clip's beginning.
        assertEquals(3_000, peer.player.session.player.positionMillis);
        assertEquals(View.GONE, visibility(root, R.id.play_button));
        click(root, R.id.shorts_preview_player_view);
        assertFalse(peer.player.isPlaying());
        assertEquals(View.VISIBLE, visibility(root, R.id.play_button));

        click(root, R.id.clip_edit_confirm_button);
        // Confirm writes the trim back to the clip: start 3 s, end 10 s because the end was never
        // dragged, trimFinished set, and the fragment removed.
        assertEquals(Duration.ofSeconds(3), clip.trimStart);
        assertEquals(Duration.ofSeconds(10), clip.trimEnd);
        assertTrue(clip.trimFinished);
        assertEquals(null, controller.get().getSupportFragmentManager().findFragmentByTag("preview"));
    }

    @Test
    public void playsOnlyTheTrimAndAgainFromItsStart() {
        ShortsFullVideoPreviewPeer peer = open().getPeer();
        View bar = peer.fragment.getView().findViewById(R.id.shorts_edit_video_trim_view);
        // The finger goes down at 0.9 and lifts at 0.5, moving the trim away from the clip's end.
        drag(bar, 0.9f, 0.5f);
        peer.player.play();

        // Advancing 6 s goes past the trimmed range. The player is expected to still be playing,
        // with its position back at 0, the trim's start.
        peer.player.session.player.advance(6_000);

        assertTrue(peer.player.isPlaying());
        assertEquals(0, peer.player.session.player.positionMillis);
    }

    @Test
    public void undoAndRedoStillShowAfterPauseAndResume() {
        View root = open().getView();
        drag(root.findViewById(R.id.shorts_edit_video_trim_view), 0.1f, 0.3f);

        // After a pause and resume, undo must still act on the drag made before them and update
        // both buttons.
        controller.pause().resume();
        idle();
        click(root, R.id.clip_trim_undo_button);

        assertEquals(View.INVISIBLE, visibility(root, R.id.clip_trim_undo_button));
        assertEquals(View.VISIBLE, visibility(root, R.id.clip_trim_redo_button));
    }

    @Test
    public void keepsItsTrimAcrossAStateSave() {
        ShortsFullVideoPreviewFragment fragment = open();
        drag(fragment.getView().findViewById(R.id.shorts_edit_video_trim_view), 0.1f, 0.3f);
        Bundle state = new Bundle();
        // Calling onSaveInstanceState directly exposes the marker key. recreate below goes through
        // the fragment manager's own save and restore.
        fragment.onSaveInstanceState(state);
        assertTrue(state.getBoolean("is_view_model_initialized"));

        controller.recreate();
        idle();

        ShortsFullVideoPreviewFragment restored =
                (ShortsFullVideoPreviewFragment) controller.get().getSupportFragmentManager().findFragmentByTag("preview");
        assertTrue(restored.getPeer().viewModelInitialized);
        assertEquals(Duration.ofSeconds(3), restored.getPeer().clipTrimViewModel.segment().start);
        // The restored fragment keeps the 3-second start, but its undo button is invisible, so
        // undo history is not expected to survive recreation.
        assertEquals(View.INVISIBLE, visibility(restored.getView(), R.id.clip_trim_undo_button));
    }
}
