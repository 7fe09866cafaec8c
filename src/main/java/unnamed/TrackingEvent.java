package unnamed;

/**
 * A logged event about an element, named by the element's tracking params.
 */
public final class TrackingEvent {
    private final byte[] trackingParams;

    public TrackingEvent(byte[] trackingParams) {
        this.trackingParams = trackingParams;
    }

    @Override
    public String toString() {
        StringBuilder hex = new StringBuilder("TrackingEvent{");
        for (byte b : trackingParams) {
            hex.append(String.format("%02x", b));
        }
        return hex.append('}').toString();
    }
}
