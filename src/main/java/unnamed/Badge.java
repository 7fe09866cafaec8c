package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A badge of a video: its label (field 1), its style (field 2; 1 is the primary badge, shown on the
 * thumbnail) and an element badge (field 3).
 */
public final class Badge extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Badge DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public String label = "";
    public int style;
    public ElementBadge elementBadge;

    static {
        Badge instance = new Badge();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Badge.class, instance);
    }

    private Badge() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0008\u0002\u000c\u0003\u0009", new Object[] {"label", "style", "elementBadge"});
            case NEW_MUTABLE_INSTANCE:
                return new Badge();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (Badge.class) {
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
