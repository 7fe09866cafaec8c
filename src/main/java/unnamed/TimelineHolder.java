package unnamed;

import com.google.android.libraries.youtube.creation.timeline.ui.TimelineView;

/** Holds the timeline's view once it is made. */
public final class TimelineHolder {
    public TimelineView timelineView;
}
