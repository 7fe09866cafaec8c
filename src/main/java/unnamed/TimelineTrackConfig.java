package unnamed;

/** How the tracks are made: with the add-to-timeline button on the primary track, or not. */
public final class TimelineTrackConfig {
    public final boolean addToTimelineEnabled;

    public TimelineTrackConfig(boolean addToTimelineEnabled) {
        this.addToTimelineEnabled = addToTimelineEnabled;
    }
}
