package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/**
 * The endpoint that opens the live creation screen: the title of the stream to make (field 1,
 * has-bit 8). It is the extension of the innertube command at field 424371342.
 */
public final class LiveCreationEndpoint extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LiveCreationEndpoint DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField0;
    public String title = "";

    static {
        LiveCreationEndpoint instance = new LiveCreationEndpoint();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LiveCreationEndpoint.class, instance);
    }

    private LiveCreationEndpoint() {
    }

    /** The extension of InnertubeCommand at field 424371342 that holds this message. */
    public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
            InnertubeCommand.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 424371342, WireFormat.FieldType.MESSAGE, LiveCreationEndpoint.class);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0003", new Object[] {"bitField0", "title"});
            case NEW_MUTABLE_INSTANCE:
                return new LiveCreationEndpoint();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (LiveCreationEndpoint.class) {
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
