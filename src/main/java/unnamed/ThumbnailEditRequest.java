package unnamed;

import com.google.protobuf.ByteString;

/**
 * A request to set a video's (target's) thumbnail to the chosen one (params).
 */
public final class ThumbnailEditRequest {
    public ByteString trackingParams = ByteString.EMPTY;
    public String target = "";
    public String params = "";
    public String extraParams = "";

    public void setTrackingParams(ByteString trackingParams) {
        this.trackingParams = trackingParams;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
