package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * What the media gallery logs: the entry point it was opened from (field 4, presence bit 8).
 */
public final class GalleryLogData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GalleryLogData DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField0;
    public int entryPoint;

    static {
        GalleryLogData instance = new GalleryLogData();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(GalleryLogData.class, instance);
    }

    private GalleryLogData() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0000\u0004\u100c\u0003", new Object[] {"bitField0", "entryPoint"});
            case NEW_MUTABLE_INSTANCE:
                return new GalleryLogData();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (GalleryLogData.class) {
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
