/*
 * Turns a horizontal drag into a seek: onDown records the editor's position, and each onScroll
 * seeks to that start plus the duration matching the total drag since the down event.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.libraries.youtube.creation.timeline.ui.TimelineView;

/** Scrubs the timeline: a drag over the tracks moves the playhead against it, from where it stood at the touch. */
public final class TrackGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final TimelineView timelineView;
    private final ClickState clickState;

    public TrackGestureListener(TimelineView timelineView, ClickState clickState) {
        this.timelineView = timelineView;
        this.clickState = clickState;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        clickState.start = timelineView.presenter.editorHelper.position();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent down, MotionEvent event, float dx, float dy) {
        TrackListPresenter presenter = timelineView.presenter;
        // Measured from the down event rather than from dx, so each call starts again from the
        // recorded start. Dragging left by 100 px gives a positive offset, which moves the
        // playhead later by scale.toDuration(100).
        float moved = down.getX() - event.getX();
        presenter.editorHelper.seekTo(clickState.start.plus(presenter.rangeTracker.scale.toDuration(moved)));
        return true;
    }
}
