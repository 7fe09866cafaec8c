package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Holds a thumbnail overlay (field 1, has-bit 1) or a badge (field 3, has-bit 4).
 */
public final class RendererHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RendererHolder DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int flags;
    public ThumbnailOverlayRenderer overlayRenderer;
    public BadgeRenderer badgeRenderer;

    static {
        RendererHolder instance = new RendererHolder();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RendererHolder.class, instance);
    }

    private RendererHolder() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0003\u1009\u0002", new Object[] {"flags", "overlayRenderer", "badgeRenderer"});
            case NEW_MUTABLE_INSTANCE:
                return new RendererHolder();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (RendererHolder.class) {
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
