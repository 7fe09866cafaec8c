package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A request to upload media for generation: the blob id (field 1, has-bit 1) and the use case
 * (field 2, has-bit 2).
 */
public final class UploadMediaRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final UploadMediaRequest DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int presenceBits;
    public String blobId = "";
    public int useCase;

    static {
        UploadMediaRequest instance = new UploadMediaRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(UploadMediaRequest.class, instance);
    }

    private UploadMediaRequest() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100c\u0001", new Object[] {"presenceBits", "blobId", "useCase"});
            case NEW_MUTABLE_INSTANCE:
                return new UploadMediaRequest();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (UploadMediaRequest.class) {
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
