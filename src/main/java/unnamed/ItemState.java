package unnamed;

/**
 * The state of one bind of an item: where its events are logged and the tracking data of the list
 * it is in (the who's-watching presenters bind without either).
 */
public final class ItemState {
    public final InteractionLogger loggingContext;
    private final byte[] trackingData;

    public ItemState() {
        this(null, null);
    }

    public ItemState(InteractionLogger loggingContext, byte[] trackingData) {
        this.loggingContext = loggingContext;
        this.trackingData = trackingData;
    }

    /** Null when the list has none. */
    public byte[] getTrackingData() {
        return trackingData;
    }
}
