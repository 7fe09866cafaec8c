package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The innertube command message. Commands such as the switch-active-video command live in its
 * extensions; its own field is the tracking params of the tap that ran it.
 */
public final class InnertubeCommand extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final InnertubeCommand defaultInstance;
    private static volatile Parser parser;
    /** The tracking params of a tap that ran the command (field 2). */
    public com.google.protobuf.ByteString trackingParams = com.google.protobuf.ByteString.EMPTY;

    static {
        InnertubeCommand instance = new InnertubeCommand();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(InnertubeCommand.class, instance);
    }

    private InnertubeCommand() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002\n", new Object[] {"trackingParams"});
            case NEW_MUTABLE_INSTANCE:
                return new InnertubeCommand();
            case NEW_BUILDER:
                return new GeneratedMessageLite.ExtendableBuilder(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (InnertubeCommand.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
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
