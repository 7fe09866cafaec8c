package unnamed;

/**
 * The player overlay's layout: its bounds (primary, OverlayLayoutBounds) and whether it is portrait (secondary,
 * Boolean), published as it is laid out.
 */
public final class OverlayLayoutHelper {
    public final EventSubject primary = new EventSubject();
    public final EventSubject secondary = new EventSubject();
    private OverlayLayoutBounds latest;

    /** Publishes a new layout of the overlay, with its bounds. */
    public void publish(OverlayLayoutBounds layout) {
        latest = layout;
        primary.publish(layout);
        secondary.publish(layout.D().height() > layout.D().width());
    }

    public EventStream stateChanges() {
        return primary;
    }

    /** Publishes the latest layout again, for a change of what depends on it. */
    public void refresh() {
        if (latest != null) {
            publish(latest);
        }
    }
}
