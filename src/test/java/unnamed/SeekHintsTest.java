/*
 * Tests how LeaveBehindStateController decides which seek education hint is shown over a player
 * view. Each test calls setState with a show or hide request for one SeekEduHint. It then checks
 * four outputs: the latest shown flag for each hint on the component's scrubbingHints, the
 * video-stats events, the interaction logger's shown and hidden entries, and the last
 * accessibility announcement. Setup makes the launched activity's content a bare FrameLayout and
 * builds the controller for that view. It also starts collecting stats events before any hint is
 * requested, so the stats list holds every event a test causes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.EngagementPanelsTest.latest;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The seek education hints over the player (LeaveBehindStateController), from the activity's component. */
@RunWith(RobolectricTestRunner.class)
public class SeekHintsTest {
    private ActivityComponent component;
    private AppComponent app;
    private AccessibilityManager accessibility;
    private LeaveBehindStateController hints;
    private final List<String> stats = new ArrayList<>();

    @Before
    public void launch() throws Exception {
        HostActivity activity = (HostActivity) StartTest.launch();
        component = activity.activityComponent;
        app = component.appComponent;
        accessibility = activity.getSystemService(AccessibilityManager.class);
        // Android only sends announcements while the accessibility manager reports enabled, so the
        // shadow is switched on before any hint can announce itself.
        shadowOf(accessibility).setEnabled(true);
        FrameLayout playerView = new FrameLayout(activity);
        activity.setContentView(playerView);
        hints = component.seekHintsController(playerView);
        // Each event becomes its state and shown flag joined by a space, such as "4 true". Tests
        // compare the whole list, so the count and order of events both matter.
        component.videoStats.publisher.subscribe(e -> stats.add(((VideoStatsManager.Event) e).state + " " + ((VideoStatsManager.Event) e).shown));
    }

    private String lastAnnouncement() {
        // This throws if nothing has been sent, so it is only called after a request that is
        // expected to announce.
        List<AccessibilityEvent> events = shadowOf(accessibility).getSentAccessibilityEvents();
        AccessibilityEvent last = events.get(events.size() - 1);
        assertEquals(AccessibilityEvent.TYPE_ANNOUNCEMENT, last.getEventType());
        return last.getText().get(0).toString();
    }

    @Test
    public void aHintTakesFocusIsPublishedLoggedAndAnnounced() {
        hints.setState(true, SeekEduHint.FINE_SCRUBBING);
        assertEquals(true, latest(component.scrubbingHints.fineScrubbingShown));
        assertEquals(List.of("4 true"), stats);
        assertTrue(app.interactionLogger.events.contains("shown VisualElement{id=3}"));
        assertEquals("Slide up for precise seeking", lastAnnouncement());
    }

    @Test
    public void hintsTakeFocusByPriorityAndOnlyTheFocusedOneLetsGo() {
        hints.setState(true, SeekEduHint.FINE_SCRUBBING);
        // Fine scrubbing already holds focus, so this speedmaster request is expected to be
        // dropped without any stats event.
        hints.setState(true, SeekEduHint.SPEEDMASTER_FORWARD);
        assertEquals("a lower hint is dropped", false, latest(component.scrubbingHints.speedmasterShown));
        // Seek undo displaces fine scrubbing, whose published flag then reads false.
        hints.setState(true, SeekEduHint.SEEK_UNDO);
        assertEquals(false, latest(component.scrubbingHints.fineScrubbingShown));
        assertEquals(true, latest(component.scrubbingHints.seekUndoShown));
        assertEquals("Tap to go back to where you were", lastAnnouncement());
        // Hiding a hint that does not hold focus leaves the focused seek undo hint on screen.
        hints.setState(false, SeekEduHint.FINE_SCRUBBING);
        assertEquals(true, latest(component.scrubbingHints.seekUndoShown));
        hints.setState(false, SeekEduHint.SEEK_UNDO);
        assertEquals(false, latest(component.scrubbingHints.seekUndoShown));
        // Trace: "4 true" comes from fine scrubbing, and "5 true" and "5 false" from seek undo
        // showing and hiding. The dropped speedmaster request and the hide of the unfocused hint
        // add nothing.
        assertEquals(List.of("4 true", "5 true", "5 false"), stats);
        assertTrue(app.interactionLogger.events.contains("hidden VisualElement{id=4}"));
    }

    @Test
    public void suppressedPlaybackDropsFocusAndTakesNone() {
        hints.setState(true, SeekEduHint.SPEEDMASTER_BACKWARD);
        assertEquals(true, latest(component.scrubbingHints.speedmasterShown));
        assertEquals("Touch and hold to rewind", lastAnnouncement());
        // Entering picture-in-picture is expected to drop the focused hint.
        app.playerPosition.setPictureInPicture(true);
        assertEquals(false, latest(component.scrubbingHints.speedmasterShown));
        // While playback is suppressed, a new request takes no focus, so the stats list stays at
        // the two speedmaster entries.
        hints.setState(true, SeekEduHint.SEEK_UNDO);
        assertEquals(false, latest(component.scrubbingHints.seekUndoShown));
        assertEquals(List.of("3 true", "3 false"), stats);
    }
}
