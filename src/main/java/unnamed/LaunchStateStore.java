package unnamed;

/** The launch state, which tells its updates to those watching a snapshot. */
public final class LaunchStateStore {
    /** Whether a launch may start. */
    public enum State {
        IDLE,
        BUSY
    }

    private final EventSubject states = new EventSubject();

    public void publish(State state) {
        states.publish(state);
    }

    public Snapshot snapshot() {
        return new Snapshot(new EventFlow((next, error, complete) -> states.subscribe(next)));
    }

    /** The updates to come. */
    public static final class Snapshot {
        public final EventFlow updates;

        Snapshot(EventFlow updates) {
            this.updates = updates;
        }
    }
}
