package unnamed;

import java.time.Duration;

/** A touch on the track list: the playhead's time when it went down, and the view it went down on. */
public final class ClickState {
    public Duration start;
    public Object target;

    public ClickState(Duration start, Object target) {
        this.start = start;
        this.target = target;
    }
}
