package unnamed;

/**
 * A scrub of the time bar: whether one is in progress (its changes as Booleans), and the position
 * it follows.
 */
public final class ScrubStateModel {
    private final EventSubject changes = new EventSubject();
    private boolean active;
    public long positionMs;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        if (this.active != active) {
            this.active = active;
            changes.publish(active);
        }
    }

    public void setPosition(long positionMs) {
        this.positionMs = positionMs;
    }

    public EventStream changes() {
        return changes;
    }
}
