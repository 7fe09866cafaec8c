package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * What a creation screen logs: short-video data (field 6, has-bit 6) or gallery data (field 10,
 * has-bit 10).
 */
public final class CreationLogData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CreationLogData DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField0;
    public ShortsCreationData shortsData;
    public GalleryLogData galleryData;

    static {
        CreationLogData instance = new CreationLogData();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CreationLogData.class, instance);
    }

    private CreationLogData() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0006\n\u0002\u0000\u0000\u0000\u0006\u1009\u0005\n\u1009\u0009", new Object[] {"bitField0", "shortsData", "galleryData"});
            case NEW_MUTABLE_INSTANCE:
                return new CreationLogData();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (CreationLogData.class) {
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
