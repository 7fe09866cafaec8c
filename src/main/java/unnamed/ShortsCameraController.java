/*
 * Drives the camera screen's next button and, on a tap, hands the recorded segments to the editor.
 * bind must run before any other method, since show, reset, enable, disable and setNextCommand all
 * use the button it finds; bind ends in reset, so the button starts hidden and disabled.
 * openEditor turns each recorded length into a timeline segment laid end to end, removes the
 * camera fragment from its manager, and builds the editor component over the new layout.
 */
package unnamed;

import anddea.youtube.R;

import android.view.View;
import android.widget.Button;

import java.time.Duration;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * The camera screen's next button: hidden and disabled when reset, shown, enabled, disabled, its
 * text taken from a next command's button; a tap goes on to the editor with the session's
 * segments as the video track.
 */
public final class ShortsCameraController {
    private final ShortsCameraFragment fragment;
    private final EventBus eventBus;
    private Button button;

    public ShortsCameraController(ShortsCameraFragment fragment, EventBus eventBus) {
        this.fragment = fragment;
        this.eventBus = eventBus;
    }

    void bind(View root) {
        button = root.findViewById(R.id.shorts_camera_next_button);
        button.setOnClickListener(v -> openEditor());
        reset();
    }

    public void show() {
        button.setVisibility(View.VISIBLE);
    }

    public void reset() {
        button.setVisibility(View.GONE);
        button.setEnabled(false);
        button.setText(R.string.shorts_camera_next_button_arrow);
    }

    public void enable() {
        button.setVisibility(View.VISIBLE);
        button.setEnabled(true);
    }

    public void disable() {
        button.setEnabled(false);
    }

    /** Labels the button with the text of the command's button. */
    public void setNextCommand(DefaultMessage command) {
        ButtonCommand next = (ButtonCommand) command.getExtension(ButtonCommand.commandExtension);
        ButtonRenderer renderer = (ButtonRenderer) next.e.getExtension(ButtonRendererExtension.buttonExtension);
        button.setText(renderer.text.text);
    }

    private void openEditor() {
        HostActivity activity = fragment.getHostActivity();
        List segments = new ArrayList();
        Duration start = Duration.ZERO;
        for (Duration length : eventBus.getSession().segments) {
            // Ids start at 1 and follow list order, and each segment starts where the one before
            // ended: lengths of 2s then 3s give ids 1 and 2 with starts 0s and 2s.
            segments.add(new TimelineSegment(segments.size() + 1, 10, SegmentBodyType.VIDEO, start, length, length,
                    EnumSet.of(SegmentTrait.PRIMARY, SegmentTrait.SPLITTABLE, SegmentTrait.NON_REPLACEABLE), new FilmstripSegmentBody(0xFF2196F3)));
            start = start.plus(length);
        }
        fragment.getFragmentManager().beginTransaction().remove(fragment).commit();
        activity.setContentView(R.layout.shorts_edit_screen);
        EditorComponent editor = activity.activityComponent.editorComponent(
                new EditingProject(new ViewModelSource(segments, List.of(), false)),
                new AudioPickerState(false, null, false, true), List.of());
        // The container can only be found once shorts_edit_screen is the content view, so this
        // step must follow setContentView.
        editor.timeline.show(activity.findViewById(R.id.timeline_popup_container));
    }
}
