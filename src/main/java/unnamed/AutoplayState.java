package unnamed;

/**
 * The autoplay of the next video: whether its countdown started, is paused and is done (the next
 * video played); the watch controller runs it.
 */
public final class AutoplayState {
    public final WatchController controller;
    public boolean started;
    public boolean paused;
    boolean done;

    AutoplayState(WatchController controller) {
        this.controller = controller;
    }

    public boolean isActive() {
        return !done;
    }
}
