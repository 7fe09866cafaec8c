package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A channel in a list: its name (field 1), avatar (2), video count (3) and subscriber count (4)
 * texts, the command that opening it runs (5), its menu (6), its subscribe button (7), its badges (8)
 * and its tracking params (9).
 */
public final class CompactChannelRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CompactChannelRenderer DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public FormattedText title;
    public Endpoint thumbnail;
    public FormattedText videoCountText;
    public FormattedText subscriberCountText;
    public InnertubeCommand navigationEndpoint;
    public MenuRendererWrapper menu;
    public Metadata subscribeButton;
    public Internal.ProtobufList badges = emptyProtobufList();
    public String trackingParams = "";

    static {
        CompactChannelRenderer instance = new CompactChannelRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CompactChannelRenderer.class, instance);
    }

    private CompactChannelRenderer() {
    }

    public GeneratedMessageLite.Builder toBuilder() {
        return createBuilder(this);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0009\u0000\u0000\u0001\u0009\u0009\u0000\u0001\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0009\u0005\u0009\u0006\u0009\u0007\u0009\u0008\u001b\u0009\u0008", new Object[] {"title", "thumbnail", "videoCountText", "subscriberCountText", "navigationEndpoint", "menu", "subscribeButton", "badges", TextEntry.class, "trackingParams"});
            case NEW_MUTABLE_INSTANCE:
                return new CompactChannelRenderer();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (CompactChannelRenderer.class) {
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
