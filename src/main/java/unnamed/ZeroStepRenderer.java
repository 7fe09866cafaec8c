package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The header (field 1) and footer (field 2) that a first comment shows instead of a caption, and the
 * tracking params of its visual element (field 3).
 */
public final class ZeroStepRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ZeroStepRenderer DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public FormattedText header;
    public FormattedText footer;
    public ByteString visualElement = ByteString.EMPTY;

    static {
        ZeroStepRenderer instance = new ZeroStepRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ZeroStepRenderer.class, instance);
    }

    private ZeroStepRenderer() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\n", new Object[] {"header", "footer", "visualElement"});
            case NEW_MUTABLE_INSTANCE:
                return new ZeroStepRenderer();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ZeroStepRenderer.class) {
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
