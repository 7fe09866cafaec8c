/*
 * Drives the timeline editor end to end through its views. Each test calls open: it builds a fixed
 * four-segment project, launches HostActivity with the edit screen layout, asks the activity
 * component for an editor component, shows the timeline in its popup container and idles the main
 * looper. The tests then find segments by content description and actions by their bar entries,
 * click them, answer dialogs, read toasts, and check the project state read back through the
 * project provider and the selection held by the store. Every helper relies on the activity and
 * editor fields that open sets.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.android.libraries.youtube.creation.timeline.ui.guideline.GuidelineOverlayView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TimelineEditorTest {
    /**
     * Fill colour of both filmstrip clips; the snapping test expects the guideline to take this
     * colour when a drag snaps to a clip edge.
     */
    static final int VIDEO_COLOR = 0xFF2196F3;
    /**
     * Set by open and replaced on each call, so helpers always act on the most recently opened
     * editor.
     */
    HostActivity activity;
    EditorComponent editor;

    /** Two clips on the video track (1 and 2), a text over 1s to 3s (3, element 5), music under all (4). */
    static EditingProject project(boolean transitions) {
        // The video segments on track 10 run from 0 to 4s and from 4 to 8s, which makes the
        // project 8s long. The text segment on track 11 starts at 1s and lasts 2s. The music on
        // track 12 spans 0 to 8s and has a third duration of 30s. Project element 5 refers to
        // segment 3 by id.
        Set<SegmentTrait> video = EnumSet.of(SegmentTrait.PRIMARY, SegmentTrait.SPLITTABLE, SegmentTrait.NON_REPLACEABLE);
        return new EditingProject(new ViewModelSource(List.of(
                new TimelineSegment(1, 10, SegmentBodyType.VIDEO, Duration.ZERO, Duration.ofSeconds(4), Duration.ofSeconds(4), video, new FilmstripSegmentBody(VIDEO_COLOR)),
                new TimelineSegment(2, 10, SegmentBodyType.VIDEO, Duration.ofSeconds(4), Duration.ofSeconds(4), Duration.ofSeconds(4), video, new FilmstripSegmentBody(VIDEO_COLOR)),
                new TimelineSegment(3, 11, SegmentBodyType.TEXT, Duration.ofSeconds(1), Duration.ofSeconds(2), Duration.ofSeconds(2),
                        EnumSet.of(SegmentTrait.GRAPHICAL, SegmentTrait.NON_REPLACEABLE), new IconTextSegmentBody("Hello", R.drawable.yt_outline_text_white_18, 0xFF7E57C2)),
                new TimelineSegment(4, 12, SegmentBodyType.MUSIC, Duration.ZERO, Duration.ofSeconds(8), Duration.ofSeconds(30),
                        EnumSet.noneOf(SegmentTrait.class), new WaveformSegmentBody("Song A", new byte[] {1, 2}, 44100, 0xFF3F51B5))),
                List.of(new ProjectElement(5, 3, false, "Hello")), transitions));
    }

    EditorComponent open(EditingProject project, AudioPickerState audio) throws Exception {
        activity = (HostActivity) StartTest.launch();
        activity.setContentView(R.layout.shorts_edit_screen);
        // "Song B" is the title the "Replace music" action puts on the music segment in the test
        // below.
        editor = activity.activityComponent.editorComponent(project, audio, List.of("Song B"));
        editor.timeline.show(activity.findViewById(R.id.timeline_popup_container));
        // Posted work must run before the caller asserts on the views.
        idle();
        return editor;
    }

    EditorComponent open() throws Exception {
        // The default audio state lets music be added. Other tests change one argument each: the
        // first flag (remix message), the duration (over-90-seconds message), the third flag
        // (dimmed button) and the last flag (inline panel instead of the picker).
        return open(project(false), new AudioPickerState(false, null, false, true));
    }

    static void idle() {
        // The main looper is paused under Robolectric, so advancing its clock by 100 ms runs every
        // task due in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The views under root with the description given. */
    static List<View> described(View root, String description) {
        List<View> found = new ArrayList<>();
        // String.valueOf turns a null description into "null", so views without a description
        // match only that literal string.
        if (description.contentEquals(String.valueOf(root.getContentDescription()))) {
            found.add(root);
        }
        // The search is depth-first and checks the root before its children, so a parent's match
        // comes before its descendants' matches. Views that are not ViewGroups end the loop at
        // once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(described(((ViewGroup) root).getChildAt(i), description));
        }
        return found;
    }

    View segment(String description) {
        // Takes the first match under the timeline wrapper; if nothing matches, get(0) throws
        // IndexOutOfBoundsException.
        return described(editor.timeline.wrapper, description).get(0);
    }

    /** The segment actions' bar, where the editor's screen shows it. */
    RecyclerView bar() {
        return (RecyclerView) ((ViewGroup) activity.findViewById(R.id.timeline_action_bar_container)).getChildAt(0);
    }

    List<String> actions() {
        List<String> titles = new ArrayList<>();
        RecyclerView bar = bar();
        // Reads only the rows the RecyclerView has laid out as children, and casts each one to
        // TextView.
        for (int i = 0; i < bar.getChildCount(); i++) {
            titles.add(((TextView) bar.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    void tap(String action) {
        // Clicks the first bar entry whose content description matches, then idles so the action's
        // effects are visible.
        described(bar(), action).get(0).performClick();
        idle();
    }

    ViewModelSource state() {
        // Fetched again on every call, so the result reflects the latest edit, undo or redo.
        return editor.projectProvider.getProject().getState();
    }

    @Test
    public void timelineOpensWithItsPartsAndPlays() throws Exception {
        open();
        TimelineController timeline = editor.timeline;
        assertEquals("0:00 / 0:08", ((TextView) timeline.wrapper.findViewById(R.id.time_indicator)).getText().toString());
        // The three track rows are video, text and music. Nothing is selected yet, so the bar
        // offers only the two add actions.
        assertEquals(3, timeline.tracks.recyclerView.getChildCount());
        assertEquals(2, timeline.sequencer.recyclerView.getChildCount());
        assertEquals(List.of("Add music", "Add text"), actions());
        assertTrue(bar().isShown());
        View panel = activity.findViewById(R.id.timeline_panel);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The activity's logger must have recorded an event whose text contains this value when
        // the timeline opened.
        assertTrue(editor.activity.getLogger().events.toString().contains("246158"));
        View playhead = timeline.wrapper.findViewById(R.id.timeline_overlay_playhead);
        assertEquals(activity.getColor(R.color.player_cursor_color_default), ((android.graphics.drawable.ColorDrawable) playhead.getBackground()).getColor());

        View play = timeline.wrapper.findViewById(R.id.player_control_button);
        play.performClick();
        assertTrue(editor.editor.isPlaying());
        assertEquals("Pause", play.getContentDescription());
        assertTrue(activity.findViewById(R.id.shorts_edit_player_view).getKeepScreenOn());
        // While playing, the playhead switches from the default cursor colour to the dimmed one,
        // and the player view keeps the screen on.
        assertEquals(activity.getColor(R.color.player_cursor_color_dimmed), ((android.graphics.drawable.ColorDrawable) playhead.getBackground()).getColor());
        play.performClick();
        assertFalse(editor.editor.isPlaying());

        List<String> heard = new ArrayList<>();
        // The real listeners are replaced with recorders, so the assertion checks both that each
        // button fires and the order of the clicks.
        timeline.panelHost.nextListener = () -> heard.add("next");
        timeline.panel.closeListener = () -> heard.add("close");
        panel.findViewById(R.id.timeline_next_button).performClick();
        panel.findViewById(R.id.close_timeline_button).performClick();
        assertEquals(List.of("next", "close"), heard);

        // Dismissing removes the panel and wrapper from the activity and clears the recycler views
        // of the tracks and the action bar.
        timeline.dismiss();
        assertNull(activity.findViewById(R.id.timeline_panel));
        assertNull(activity.findViewById(R.id.timeline_wrapper));
        assertNull(timeline.tracks.recyclerView);
        assertNull(timeline.actionBar.recyclerView);
        // After dismissal the test expects the detached play button to read "Play" when playback
        // is toggled.
        editor.editor.togglePlayback();
        assertEquals("Play", play.getContentDescription());
    }

    @Test
    public void undoAndRedoActOnTheHistory() throws Exception {
        open();
        View undo = editor.timeline.wrapper.findViewById(R.id.timeline_undo_button);
        View redo = activity.findViewById(R.id.timeline_redo_button);
        // Undo starts disabled because the history is empty; deleting the text segment and
        // confirming the dialog creates the first entry.
        assertFalse(undo.isEnabled());
        segment("Hello").performClick();
        tap("Delete");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(state().segment(3));
        assertTrue(undo.isEnabled());
        // Undo brings segment 3 back and enables redo; redo removes it again.
        undo.performClick();
        assertNotNull(state().segment(3));
        assertTrue(redo.isEnabled());
        redo.performClick();
        assertNull(state().segment(3));
    }

    @Test
    public void tracksShowTheirSegmentsOverTheRangeAndScale() throws Exception {
        open();
        float density = activity.getResources().getDisplayMetrics().density;
        View first = segment("Clip 1 of 2");
        // At this scale a 4s clip is 400 px wide, that is 100 px per second. The text segment's
        // parent is padded 100 px, which matches its 1s start.
        assertEquals(400, first.getLayoutParams().width);
        assertNotNull(segment("Clip 2 of 2"));
        TextView text = (TextView) segment("Hello");
        assertEquals("Hello", text.getText().toString());
        assertEquals(100, ((View) text.getParent()).getPaddingLeft());
        assertEquals("Song A", ((TextView) segment("Song A")).getText().toString());
        View primaryRow = editor.timeline.tracks.recyclerView.getChildAt(0);
        // The primary track row is 56dp tall. Only that row shows an enabled add button; the text
        // row's add button is GONE.
        assertEquals((int) (56 * density), primaryRow.getLayoutParams().height);
        View add = primaryRow.findViewById(R.id.add_to_timeline_button);
        assertTrue(add.isEnabled());
        assertEquals(View.GONE, editor.timeline.tracks.recyclerView.getChildAt(1).findViewById(R.id.add_to_timeline_button).getVisibility());

        // Selecting a clip disables the add button.
        first.performClick();
        assertTrue(segment("Clip 1 of 2").isSelected());
        assertFalse(add.isEnabled());
        // While trimming, the primary row shows only the selected clip, so clip 2 disappears from
        // it.
        editor.store.setTrimming(true);
        assertEquals(1, described(primaryRow, "Clip 1 of 2").size());
        assertTrue(described(primaryRow, "Clip 2 of 2").isEmpty());
        editor.store.setTrimming(false);
        editor.store.select(null);
        // With trimming off and nothing selected, the add button appends a fifth segment.
        add.performClick();
        assertEquals(5, state().segments.size());
    }

    @Test
    public void draggingNearAnotherTracksEdgeSnapsWithTheGuideline() throws Exception {
        open();
        GuidelineOverlayView overlay = editor.timeline.wrapper.findViewById(R.id.timeline_guideline_overlay);
        View playhead = editor.timeline.wrapper.findViewById(R.id.timeline_overlay_playhead);
        // Moving the text segment to start at 3.9s brings it within snapping distance of the clip
        // boundary at 4s. The guideline appears in the video colour with kind 1, the overlay gives
        // a clock-tick haptic, and the playhead widens to its snapped width.
        editor.store.drag(3, Duration.ofMillis(3900));
        assertNotNull(overlay.spec);
        assertEquals(VIDEO_COLOR, overlay.spec.color);
        assertEquals(1, overlay.spec.kind);
        assertEquals(HapticFeedbackConstants.CLOCK_TICK, shadowOf(overlay).lastHapticFeedbackPerformed());
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.player_cursor_width_snapped), playhead.getLayoutParams().width);
        // Ending the drag clears the guideline and commits the snapped start of 4s, not 3.9s.
        editor.store.endDrag();
        assertNull(overlay.spec);
        assertEquals(Duration.ofSeconds(4), state().segment(3).start);
        assertEquals(HapticFeedbackConstants.CLOCK_TICK, shadowOf(playhead).lastHapticFeedbackPerformed());
    }

    @Test
    public void splitCutsTheSelectedSegmentAtThePlayhead() throws Exception {
        open();
        segment("Clip 1 of 2").performClick();
        // A selected clip offers four actions, in this order.
        assertEquals(List.of("Split", "Adjust", "Delete", "Deselect"), actions());
        editor.editor.seekTo(Duration.ofMillis(500));
        // At 0.5s into the clip the split is refused with a toast, and the project keeps its four
        // segments.
        tap("Split");
        assertEquals("Move the playhead further into the clip to split it", ShadowToast.getTextOfLatestToast());
        editor.editor.seekTo(Duration.ofMillis(2500));
        // At 2.5s clip 1 keeps 2.5s, and a new segment is selected that starts at 2.5s and lasts
        // 1.5s (4s - 2.5s), making five segments.
        tap("Split");
        assertEquals(Duration.ofMillis(2500), state().segment(1).duration);
        TimelineSegment right = editor.store.state.selectedSegment;
        assertEquals(Duration.ofMillis(2500), right.start);
        assertEquals(Duration.ofMillis(1500), right.duration);
        assertEquals(5, state().segments.size());
    }

    @Test
    public void splitWithoutASegmentFails() throws Exception {
        open();
        // The action is called directly on a store state in which nothing is selected, and its
        // result carries a failure toast.
        ActionResult result = new SplitSegmentAction(editor.editor, editor.projectProvider, activity)
                .handleAction(Unit.INSTANCE, editor.store.state, editor.store);
        assertEquals("Couldn't split the clip", ((ToastMessage) result.message).text);
    }

    @Test
    public void deleteAsksByKindAndKeepsTheLastPrimary() throws Exception {
        open();
        // The dialog title names the kind of segment; the negative button cancels and leaves the
        // music in place.
        segment("Song A").performClick();
        tap("Delete");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete music?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertNotNull(state().segment(4));
        segment("Clip 1 of 2").performClick();
        tap("Delete");
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete clip?", shadowOf(dialog).getTitle().toString());
        // Confirming deletes clip 1 and clears the selection, and the remaining clip is renumbered
        // "Clip 1 of 1".
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(state().segment(1));
        assertNull(editor.store.state.selectedSegment);
        segment("Clip 1 of 1").performClick();
        // Deleting the last primary clip opens no new dialog, so the latest dialog is still the
        // earlier one and clip 2 remains.
        tap("Delete");
        assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertNotNull(state().segment(2));
    }

    @Test
    public void deletingAClipWithTransitionsWarnsOfThem() throws Exception {
        // With transitions enabled, the delete dialog's title also mentions transitions.
        open(project(true), new AudioPickerState(false, null, false, true));
        segment("Clip 2 of 2").performClick();
        tap("Delete");
        assertEquals("Delete clip and transitions?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void deselectAdjustReplaceMusicAndEditText() throws Exception {
        open();
        segment("Clip 1 of 2").performClick();
        // Adjust shows the inline panel; Deselect then clears the selection.
        tap("Adjust");
        assertEquals(View.VISIBLE, editor.timeline.wrapper.findViewById(R.id.inline_panel).getVisibility());
        tap("Deselect");
        assertNull(editor.store.state.selectedSegment);

        segment("Song A").performClick();
        // Replacing the music sets the segment's title to the first title given to open, and the
        // logger records an event containing this value.
        tap("Replace music");
        assertEquals("Song B", ((WaveformSegmentBody) state().segment(4).body).title);
        assertTrue(activity.getLogger().events.toString().contains("255248"));

        segment("Hello").performClick();
        tap("Edit text");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Bye");
        // Confirming the edit updates both the text segment's body and the project element that
        // refers to it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Bye", ((IconTextSegmentBody) state().segment(3).body).text);
        assertEquals("Bye", ((ProjectElement) state().elements.get(0)).text);
    }

    @Test
    public void addMusicAndAddTextWithNothingSelected() throws Exception {
        open();
        // With nothing selected, Add music adds a segment straight away, making five.
        tap("Add music");
        assertEquals(5, state().segments.size());
        editor.editor.seekTo(Duration.ofSeconds(5));
        // Text added after seeking to 5s becomes the sixth segment: it starts at the playhead and
        // sits on text track 11.
        tap("Add text");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("New");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        TimelineSegment added = (TimelineSegment) state().segments.get(5);
        assertEquals("New", ((IconTextSegmentBody) added.body).text);
        assertEquals(Duration.ofSeconds(5), added.start);
        assertEquals(11, added.trackId);
        segment("New").performClick();
        // A selected text segment does not offer "Replace music".
        assertFalse(actions().contains("Replace music"));
    }

    @Test
    public void addMusicIsHeldBackWithItsReason() throws Exception {
        // Each open relaunches the activity with a fresh project. A length of 90.5s is over the
        // limit, so a toast explains it and no segment is added.
        open(project(false), new AudioPickerState(false, Duration.ofMillis(90500), false, true));
        tap("Add music");
        assertEquals("Music can't be added to shorts longer than 90 seconds", ShadowToast.getTextOfLatestToast());
        assertEquals(4, state().segments.size());
        open(project(false), new AudioPickerState(true, null, false, true));
        tap("Add music");
        assertEquals("Music can't be added to a visual remix", ShadowToast.getTextOfLatestToast());
        // When the third flag is set, the button does nothing, no toast is checked, and the entry
        // is dimmed to alpha 0.4.
        open(project(false), new AudioPickerState(false, null, true, true));
        tap("Add music");
        assertEquals(4, state().segments.size());
        assertEquals(0.4f, described(bar(), "Add music").get(0).getAlpha(), 0f);
    }

    @Test
    public void addMusicOpensTheEditorPanelWhenThePickerCannotOpen() throws Exception {
        // When the last flag is false, Add music shows the inline panel instead and adds no
        // segment.
        open(project(false), new AudioPickerState(false, null, false, false));
        tap("Add music");
        assertEquals(View.VISIBLE, editor.timeline.wrapper.findViewById(R.id.inline_panel).getVisibility());
        assertEquals(4, state().segments.size());
    }
}
