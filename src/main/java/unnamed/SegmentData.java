package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The segments of a short-video recording: their count (field 1, has-bit 1).
 */
public final class SegmentData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SegmentData DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int b;
    public int c;

    static {
        SegmentData instance = new SegmentData();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SegmentData.class, instance);
    }

    private SegmentData() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100c\u0000", new Object[] {"b", "c"});
            case NEW_MUTABLE_INSTANCE:
                return new SegmentData();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (SegmentData.class) {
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
