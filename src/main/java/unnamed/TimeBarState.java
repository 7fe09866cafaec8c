package unnamed;

/**
 * The time bar's state: whether it is being scrubbed.
 */
public final class TimeBarState {
    public final boolean isScrubbing;

    TimeBarState(boolean isScrubbing) {
        this.isScrubbing = isScrubbing;
    }

    public static TimeBarState initial() {
        return new TimeBarState(false);
    }
}
