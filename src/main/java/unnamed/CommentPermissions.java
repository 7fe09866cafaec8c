package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * What the comment section lets its composer do: show the compact layout (field 1), offer a video reply
 * (field 2) and show a dismiss button (field 3).
 */
public final class CommentPermissions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommentPermissions DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public boolean compactLayout;
    public boolean videoReplyAllowed;
    public boolean dismissAllowed;

    static {
        CommentPermissions instance = new CommentPermissions();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CommentPermissions.class, instance);
    }

    private CommentPermissions() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007", new Object[] {"compactLayout", "videoReplyAllowed", "dismissAllowed"});
            case NEW_MUTABLE_INSTANCE:
                return new CommentPermissions();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (CommentPermissions.class) {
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
