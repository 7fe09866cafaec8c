package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/**
 * The timestamp button of a comment composer: its accessibility data (field 1) and the tracking params
 * of its visual element (field 2). It is the extension of the innertube command at field 470032640.
 */
public final class TimestampButtonRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimestampButtonRenderer DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public AccessibilityData accessibility;
    public ByteString trackingParams = ByteString.EMPTY;

    static {
        TimestampButtonRenderer instance = new TimestampButtonRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TimestampButtonRenderer.class, instance);
    }

    private TimestampButtonRenderer() {
    }

    /** The extension of InnertubeCommand at field 470032640 that holds this message. */
    public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
            InnertubeCommand.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 470032640, WireFormat.FieldType.MESSAGE, TimestampButtonRenderer.class);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\n", new Object[] {"accessibility", "trackingParams"});
            case NEW_MUTABLE_INSTANCE:
                return new TimestampButtonRenderer();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (TimestampButtonRenderer.class) {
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
