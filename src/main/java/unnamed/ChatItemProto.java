package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A chat button: its style (oneof field 1, an enum number; 3 asks for extra margins), text (field 2,
 * has-bit 0x100), the endpoint that text typed or a tag tapped is sent with (field 3, has-bit 0x1000),
 * the command that tapping it runs (field 4, has-bit 0x4000) and its tracking params (field 5, has-bit
 * 0x400000).
 */
public final class ChatItemProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ChatItemProto DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public Object style;
    public int styleCase;
    public int bitField0;
    public FormattedText text;
    public InnertubeCommand endpoint;
    public InnertubeCommand command;
    public ByteString trackingParams = ByteString.EMPTY;

    static {
        ChatItemProto instance = new ChatItemProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ChatItemProto.class, instance);
    }

    private ChatItemProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0001\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u003f\u0000\u0002\u1009\u0008\u0003\u1009\u000c\u0004\u1009\u000e\u0005\u100a\u0016", new Object[] {"style", "styleCase", "bitField0", "text", "endpoint", "command", "trackingParams"});
            case NEW_MUTABLE_INSTANCE:
                return new ChatItemProto();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ChatItemProto.class) {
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
