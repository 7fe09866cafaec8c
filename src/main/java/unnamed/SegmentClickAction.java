/*
 * Selects a tapped segment on its track presenter, and is built only for case 17.
 */
package unnamed;

import android.view.View;

/** Taps on a track's segments (case 17: selects the segment). */
public final class SegmentClickAction implements View.OnClickListener {
    private final Object target;
    private final Object segment;
    private final int index;

    public SegmentClickAction(Object target, Object segment, int index) {
        // Any index other than 17 throws here, so a wrong case fails when the listener is built
        // and not later, on a tap.
        if (index != 17) {
            throw new IllegalStateException("No case " + index);
        }
        this.target = target;
        this.segment = segment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        ((TimelineTrackPresenter) target).spanAdapter.dependencies.select(((TimelineSegment) segment).id);
    }
}
