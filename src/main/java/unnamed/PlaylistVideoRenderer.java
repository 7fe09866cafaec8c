package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A video of a playlist as the server sends it for its row: the video id (field 1), the thumbnail (field 2,
 * in the thumbnail oneof), title, subtitle, detail and view-count texts, the command a click runs, the
 * contributor, the subtitle icon, tracking data and engagement bar (fields 3 to 11, with has-bits), the
 * tracking params, whether it was watched, the contributor's thumbnail, badges, thumbnail overlay, offer
 * button, inline badge, drag-handle command, menu, swipe actions, logging data and watch progress
 * (fields 12 to 23).
 */
public final class PlaylistVideoRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaylistVideoRenderer DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public Object thumbnail;
    public int thumbnailCase;
    public int flags;
    public int flags2;
    public String videoId = "";
    public FormattedText title;
    public FormattedText subtitle;
    public FormattedText detailText;
    public FormattedText viewCountText;
    public InnertubeCommand navigationEndpoint;
    public FormattedText contributorName;
    public Endpoint metadataIcon;
    public TrackingData trackingData;
    public ExtendableRenderer engagementBar;
    public ByteString trackingParams = ByteString.EMPTY;
    public boolean isWatched;
    public Endpoint contributorThumbnail;
    public Internal.ProtobufList<Badge> badges = emptyProtobufList();
    public RendererHolder thumbnailOverlay;
    public ButtonHolder offerButton;
    public RendererHolder inlineBadge;
    public ExtendableRenderer dragHandleCommand;
    public MenuHolder menu;
    public Internal.ProtobufList<SwipeAction> swipeActions = emptyProtobufList();
    public LoggingHolder loggingHolder;
    public WatchProgress watchProgress;

    static {
        PlaylistVideoRenderer instance = new PlaylistVideoRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PlaylistVideoRenderer.class, instance);
    }

    private PlaylistVideoRenderer() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0017\u0001\u0002\u0001\u0017\u0017\u0000\u0002\u0000\u0001\u0008\u0002\u003c\u0000\u0003\u1009\u0001\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1009\u0006\u0008\u1009\u0017\u0009\u1009\u0019\n\u1009\u001d\u000b\u1009\u0020\u000c\n\r\u0007\u000e\u0009\u000f\u001b\u0010\u0009\u0011\u0009\u0012\u0009\u0013\u0009\u0014\u0009\u0015\u001b\u0016\u0009\u0017\u0009", new Object[] {"thumbnail", "thumbnailCase", "flags", "flags2", "videoId", Endpoint.class, "title", "subtitle", "detailText", "viewCountText", "navigationEndpoint", "contributorName", "metadataIcon", "trackingData", "engagementBar", "trackingParams", "isWatched", "contributorThumbnail", "badges", Badge.class, "thumbnailOverlay", "offerButton", "inlineBadge", "dragHandleCommand", "menu", "swipeActions", SwipeAction.class, "loggingHolder", "watchProgress"});
            case NEW_MUTABLE_INSTANCE:
                return new PlaylistVideoRenderer();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (PlaylistVideoRenderer.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = currentParser;
                        }
                    }
                }
                return currentParser;
            default:
                throw new UnsupportedOperationException(method.name());
        }
    }
}
