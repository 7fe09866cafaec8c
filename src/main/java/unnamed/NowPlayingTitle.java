package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The title of what plays on the cast screen (field 1, a string, has-bit 1).
 */
public final class NowPlayingTitle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NowPlayingTitle DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField;
    public String title = "";

    static {
        NowPlayingTitle instance = new NowPlayingTitle();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(NowPlayingTitle.class, instance);
    }

    private NowPlayingTitle() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000",
                        new Object[] {"bitField", "title"});
            case NEW_MUTABLE_INSTANCE:
                return new NowPlayingTitle();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (NowPlayingTitle.class) {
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
