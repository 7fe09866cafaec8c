/*
 * Robolectric tests for the trim screen. A CreationSession of two segments (3 s and 5 s) feeds one
 * TrimController, and a header presenter and a footer presenter are built around it and added to
 * the activity's content view. Tests present both presenters and drive seeks through the header or
 * the app's player position. They then read the shared state back from the session, the
 * controller's seekState and the views. The helpers idle the main looper after presenting or
 * seeking, so posted work has run before anything is asserted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.android.libraries.youtube.creation.camera.MultiSegmentCameraProgressIndicator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrimScreenTest {
    private AppComponent app;
    private ActivityComponent component;
    private ViewGroup content;
    private CreationSession recording;
    private TrimController trim;
    private TrimHeaderPresenter header;
    private TrimFooterPresenter footer;

    @Before
    public void start() throws Exception {
        HostActivity activity = (HostActivity) StartTest.launch();
        app = ((MainApplication) activity.getApplication()).appComponent;
        component = activity.activityComponent;
        content = activity.findViewById(android.R.id.content);
        // Two segments that sum to 8 s, so the duration label reads 00:08 until a trim end is set.
        recording = new CreationSession(List.of(Duration.ofSeconds(3), Duration.ofSeconds(5)), true);
        // Header and footer share this one controller, so a seek taken by the header is what
        // enables the footer's finish button.
        trim = component.trimController(recording);
        header = component.trimHeaderPresenter(content, trim);
        footer = component.trimFooterPresenter(content, trim);
        content.addView(header.getView());
        content.addView(footer.getView());
    }

    /**
     * Bit 1 of the header renderer's bitField makes the header bind its multi-segment progress
     * bar, and 0 leaves the container empty. The footer always gets a default renderer.
     */
    private void present(int headerBits) {
        TrimHeaderRenderer renderer = new TrimHeaderRenderer();
        renderer.bitField = headerBits;
        header.present(new PresentContext(), renderer);
        footer.present(new PresentContext(), new TrimFooterRenderer());
        // Flushes work posted while presenting, so views are bound before the caller asserts.
        idle();
    }

    private static void idle() {
        // Runs every task queued on the main looper; without it, posted view updates would not yet
        // be visible.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup progressContainer() {
        return header.getView().findViewById(R.id.multi_segment_progress_bar_container);
    }

    private String duration() {
        return header.durationButton.getText().toString();
    }

    @Test
    public void trimScreenShowsTheRecordingSeeksFinishesAndGoesBack() {
        List<Object> events = new ArrayList<>();
        // Records every event posted on the bus, so the back navigation can be checked at the end.
        component.eventBus().register((Consumer<Object>) events::add);
        present(1);

        // The indicator is the container's first child, and it exists only because bit 1 was set.
        MultiSegmentCameraProgressIndicator progress = (MultiSegmentCameraProgressIndicator) progressContainer().getChildAt(0);
        assertEquals(recording.segments, progress.segments);
        assertEquals("00:08", duration());
        TextView hint = footer.getView().findViewById(R.id.trim_edu_text);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("Drag to choose where your Short ends", hint.getText().toString());
        // Finish stays disabled until a trim end has been chosen.
        assertFalse(footer.finishButton.isEnabled());

        // A change of player position reaches the indicator only after the looper runs.
        app.playerPosition.seekTo(4000);
        idle();
        assertEquals(Duration.ofMillis(4000), progress.position);

        // 6500 ms is past the 4000 ms player position, so it is taken as both the session's trim
        // end and the controller's seek state. The label then shows 00:06 because 6.5 s is cut
        // down to whole seconds, not rounded.
        header.onSeek(6500);
        idle();
        assertEquals(Duration.ofMillis(6500), recording.trimEnd);
        assertEquals(Optional.of(Duration.ofMillis(6500)), trim.seekState.getValue());
        assertEquals("00:06", duration());
        assertTrue(footer.finishButton.isEnabled());

        footer.finishButton.performClick();
        assertTrue(recording.trimFinished);

        // Back posts one navigation event. The list equality also shows that no other event
        // reached the bus.
        header.backButton.performClick();
        assertEquals(List.of(new TrimNavigateBackEvent(true, null)), events);
    }

    @Test
    public void seeksBeforeThePositionAreDroppedAndOnesAtItTaken() {
        // Before anything is presented, a seek leaves seekState empty.
        header.onSeek(5000);
        assertEquals(Optional.empty(), trim.seekState.getValue());

        present(1);
        app.playerPosition.seekTo(4000);
        // 3000 ms is behind the 4000 ms player position, so it is dropped and neither trimEnd nor
        // seekState changes. A seek exactly at the position, on the next line, is accepted.
        header.onSeek(3000);
        assertNull(recording.trimEnd);
        assertEquals(Optional.empty(), trim.seekState.getValue());

        header.onSeek(4000);
        assertEquals(Duration.ofMillis(4000), recording.trimEnd);
    }

    @Test
    public void experimentFlagMarksTheHint() {
        // With this served flag set to true, the hint text gains an experiment suffix.
        app.servedFlags.put(45717600L, true);
        present(1);
        TextView hint = footer.getView().findViewById(R.id.trim_edu_text);
        assertEquals("Drag to choose where your Short ends [Experiment]", hint.getText().toString());
    }

    @Test
    public void headerWithoutItsProgressBitBindsNoProgress() {
        // Without bit 1 no progress bar is added, but the duration label is still bound from the
        // session.
        present(0);
        assertEquals(0, progressContainer().getChildCount());
        assertEquals("00:08", duration());
    }

    @Test
    public void unboundPresentersStopFollowingTheTrim() {
        present(1);
        MultiSegmentCameraProgressIndicator progress = (MultiSegmentCameraProgressIndicator) progressContainer().getChildAt(0);
        // Once both presenters are unbound, publishing a new seek state changes neither the label
        // nor the finish button.
        header.unbind(new ItemUnbindContext());
        footer.unbind(new ItemUnbindContext());

        trim.seekState.publish(Optional.of(Duration.ofSeconds(7)));
        idle();
        assertEquals("00:08", duration());
        assertFalse(footer.finishButton.isEnabled());

        // Presenting again leaves one child in the container rather than stacking a second bar.
        // The indicator captured before unbinding follows the player position again.
        present(1);
        assertEquals(1, progressContainer().getChildCount());
        app.playerPosition.seekTo(2000);
        idle();
        assertEquals(Duration.ofSeconds(2), progress.position);
    }
}
