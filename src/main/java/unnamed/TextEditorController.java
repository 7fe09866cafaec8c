/*
 * Asks for words in a dialog and, on OK, writes them into the editing project through its apply
 * method. Cancel changes nothing. Adding places a two-second text segment at the editor's
 * position, plus an element linked to it. Editing replaces the element in place and swaps its
 * segment for a copy with the same timing and a new body.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import anddea.youtube.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/** The text editor: it asks for the words of a new text at the playhead, or of a text shown. */
public final class TextEditorController {
    /** How long a new text shows. */
    static final Duration TEXT_LENGTH = Duration.ofSeconds(2);
    private final Activity activity;
    private final TimelineEditor editor;

    public TextEditorController(Activity activity, TimelineEditor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    /** Adds the text typed as a segment on the text track (made if need be) and its element. */
    public void addText() {
        ask("", text -> {
            EditingProject project = editor.projectProvider.getProject();
            // Reuses the track of the first text segment, so texts share one track; when there is
            // none, nextId supplies a new track id.
            long trackId = ((java.util.stream.Stream<Object>) project.getState().segments.stream()).filter(s -> ((TimelineSegment) s).bodyType == SegmentBodyType.TEXT)
                    .map(s -> (Long) ((TimelineSegment) s).trackId).findFirst().orElseGet(project::nextId);
            // Both length arguments get TEXT_LENGTH, so a new text runs two seconds from the
            // playhead.
            TimelineSegment segment = new TimelineSegment(project.nextId(), trackId, SegmentBodyType.TEXT, editor.position(), TEXT_LENGTH,
                    TEXT_LENGTH, EnumSet.of(SegmentTrait.GRAPHICAL, SegmentTrait.SPLITTABLE, SegmentTrait.NON_REPLACEABLE), body(text));
            ProjectElement element = new ProjectElement(project.nextId(), segment.id, false, text);
            project.apply(state -> {
                // The lists are copied and extended, so the old state's lists stay unchanged, and
                // the transitions carry over as they are.
                List segments = new ArrayList(state.segments);
                segments.add(segment);
                List elements = new ArrayList(state.elements);
                elements.add(element);
                return new ViewModelSource(segments, elements, state.transitions);
            }, null);
        });
    }

    /** Puts the words typed in the element and its segment. */
    public void editText(ProjectElement element) {
        ask(element.text, text -> editor.projectProvider.getProject().apply(state -> {
            TimelineSegment segment = state.segment(element.segmentId);
            List elements = new ArrayList(state.elements);
            // indexOf matches by equals, so the element must still be in the state; an index of -1
            // would make set throw.
            elements.set(elements.indexOf(element), new ProjectElement(element.id, element.segmentId, false, text));
            return state.replace(segment.id, List.of(new TimelineSegment(segment.id, segment.trackId, segment.bodyType, segment.start,
                    segment.duration, segment.totalDuration, segment.traits, body(text))), elements);
        }, null));
    }

    private IconTextSegmentBody body(String text) {
        return new IconTextSegmentBody(text, R.drawable.yt_outline_text_white_18, activity.getColor(R.color.timeline_text_segment));
    }

    private void ask(String text, java.util.function.Consumer<String> done) {
        EditText field = new EditText(activity);
        field.setText(text);
        new AlertDialog.Builder(activity).setView(field)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> done.accept(field.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
