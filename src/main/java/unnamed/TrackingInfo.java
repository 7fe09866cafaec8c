package unnamed;

import com.google.protobuf.ByteString;

/**
 * The tracking params that the server gives an item, which its logged elements are tied to.
 */
public final class TrackingInfo {
    public static final TrackingInfo DEFAULT_INSTANCE = new TrackingInfo(ByteString.EMPTY);
    public final ByteString trackingParams;

    public TrackingInfo(ByteString trackingParams) {
        this.trackingParams = trackingParams;
    }
}
