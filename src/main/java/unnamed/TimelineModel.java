package unnamed;

/** The timeline's model: its viewport (the range in view and the scale) and the holder of its view. */
public final class TimelineModel {
    public final RangeTracker viewport;
    public final TimelineHolder holder;

    public TimelineModel(RangeTracker viewport, TimelineHolder holder) {
        this.viewport = viewport;
        this.holder = holder;
    }
}
