package unnamed;

/**
 * The mini player's visibility changes (View visibility values), and the requests to the overlays.
 */
public final class VisibilityEvents {
    public final EventStream changes;
    public final EventSubject requests = new EventSubject();

    public VisibilityEvents(EventStream changes) {
        this.changes = changes;
    }
}
