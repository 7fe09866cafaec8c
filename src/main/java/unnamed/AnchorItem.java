package unnamed;

/** What the playhead and the snap guideline show: the snap of a drag (or null), the scale, and the playhead's state (1 default, 2 hidden, 3 dimmed, 4 snapped). */
public final class AnchorItem {
    public final CaptionsSegmentRange snap;
    public final TimeScale timeScale;
    public final int playheadState;

    public AnchorItem(CaptionsSegmentRange snap, TimeScale timeScale, int playheadState) {
        this.snap = snap;
        this.timeScale = timeScale;
        this.playheadState = playheadState;
    }
}
