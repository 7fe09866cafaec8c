package unnamed;

import android.view.View;

/** Taps on the add-to-timeline button (case 15: the editor adds a clip). */
public final class AddToTimelineClickListener implements View.OnClickListener {
    private final Object target;

    public AddToTimelineClickListener(Object target, int index) {
        if (index != 15) {
            throw new IllegalStateException("No case " + index);
        }
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((EditorHolder) target).getEditor().addToTimeline();
    }
}
