package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Touches on a track: with the add-to-timeline button beside it, the track keeps its drags from the list around it. */
public final class TrackTouchListener implements View.OnTouchListener {
    private final boolean addToTimelineEnabled;

    public TrackTouchListener(boolean addToTimelineEnabled) {
        this.addToTimelineEnabled = addToTimelineEnabled;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (addToTimelineEnabled && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }
}
