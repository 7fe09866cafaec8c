package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/**
 * The params of the navigation that opened the generated thumbnails: the video (d, field 1) and the
 * playlist (e, field 2).
 */
public final class InvokingParams extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InvokingParams DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public String d = "";
    public String e = "";

    static {
        InvokingParams instance = new InvokingParams();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(InvokingParams.class, instance);
    }

    private InvokingParams() {
    }

    /** The extension of InnertubeCommand at field 519354819 that holds this message. */
    public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
            InnertubeCommand.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 519354819, WireFormat.FieldType.MESSAGE, InvokingParams.class);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0008\u0002\u0008", new Object[] {"d", "e"});
            case NEW_MUTABLE_INSTANCE:
                return new InvokingParams();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (InvokingParams.class) {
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
