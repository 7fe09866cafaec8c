package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A button that an overlay puts up: its text (field 1, has-bit 1) and logging directives (field 4,
 * has-bit 8).
 */
public final class OverlayButtonRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OverlayButtonRenderer DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField0;
    public FormattedText text;
    public LoggingDirectives loggingDirectives;

    static {
        OverlayButtonRenderer instance = new OverlayButtonRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(OverlayButtonRenderer.class, instance);
    }

    private OverlayButtonRenderer() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0004\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0004\u1009\u0003", new Object[] {"bitField0", "text", "loggingDirectives"});
            case NEW_MUTABLE_INSTANCE:
                return new OverlayButtonRenderer();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (OverlayButtonRenderer.class) {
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
