package unnamed;

/** Hands an adapter's items to the visibility tracker. */
public final class VisibilityDelegate {
    public final VisibilityTracker tracker;

    public VisibilityDelegate(VisibilityTracker tracker) {
        this.tracker = tracker;
    }
}
