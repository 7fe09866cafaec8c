package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * What a short-video creation element logs: its frontend id (field 1, has-bit 1) and its segments
 * (field 27, has-bit 27).
 */
public final class ShortsCreationData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShortsCreationData DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int b;
    public String frontendId = "";
    public SegmentData A;

    static {
        ShortsCreationData instance = new ShortsCreationData();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ShortsCreationData.class, instance);
    }

    private ShortsCreationData() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u001b\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u001b\u1009\u001a", new Object[] {"b", "frontendId", "A"});
            case NEW_MUTABLE_INSTANCE:
                return new ShortsCreationData();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ShortsCreationData.class) {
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
