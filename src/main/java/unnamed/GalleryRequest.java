package unnamed;

import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

/**
 * A request for a gallery of generated thumbnails: the video (a) and playlist (b) they are for, the
 * login id (c), context token (d) and page size (e) when given, the index of the chosen option of
 * each chip cloud (f), and the tracking params of the navigation that asked.
 */
public final class GalleryRequest {
    public String a;
    public String b;
    public String c;
    public String d;
    public Integer e;
    public final List<Integer> f = new ArrayList<>();
    public ByteString trackingParams = ByteString.EMPTY;

    public GalleryRequest(ChatLogger logger, ClientInfo clientInfo) {
    }

    public void setTrackingParams(ByteString trackingParams) {
        this.trackingParams = trackingParams;
    }

    public void clearTrackingParams() {
        this.trackingParams = ByteString.EMPTY;
    }
}
