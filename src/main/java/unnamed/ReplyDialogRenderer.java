package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The reply composer of a comment: the command of its buttons (field 1) and whether it offers a
 * video reply with a dismiss button (field 2, has-bit 0x40000).
 */
public final class ReplyDialogRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ReplyDialogRenderer DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int flags;
    public InnertubeCommand command;
    public boolean dismissEnabled;

    static {
        ReplyDialogRenderer instance = new ReplyDialogRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ReplyDialogRenderer.class, instance);
    }

    private ReplyDialogRenderer() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u1007\u0012", new Object[] {"flags", "command", "dismissEnabled"});
            case NEW_MUTABLE_INSTANCE:
                return new ReplyDialogRenderer();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ReplyDialogRenderer.class) {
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
