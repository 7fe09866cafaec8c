package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/**
 * The endpoint that edits a stream. It is the extension of the innertube command at field 424371343.
 */
public final class StreamEditEndpoint extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StreamEditEndpoint DEFAULT_INSTANCE;
    private static volatile Parser parser;

    static {
        StreamEditEndpoint instance = new StreamEditEndpoint();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StreamEditEndpoint.class, instance);
    }

    private StreamEditEndpoint() {
    }

    /** The extension of InnertubeCommand at field 424371343 that holds this message. */
    public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
            InnertubeCommand.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 424371343, WireFormat.FieldType.MESSAGE, StreamEditEndpoint.class);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE:
                return new StreamEditEndpoint();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (StreamEditEndpoint.class) {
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
