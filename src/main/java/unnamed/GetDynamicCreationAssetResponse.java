package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The answer to a request for a dynamic creation asset: its metadata (field 1, has-bit 16) and an
 * error (field 2, has-bit 8).
 */
public final class GetDynamicCreationAssetResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GetDynamicCreationAssetResponse DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int presenceBits;
    public AssetMetadata metadata;
    public InnertubeCommand error;

    static {
        GetDynamicCreationAssetResponse instance = new GetDynamicCreationAssetResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(GetDynamicCreationAssetResponse.class, instance);
    }

    private GetDynamicCreationAssetResponse() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0004\u0002\u1009\u0003", new Object[] {"presenceBits", "metadata", "error"});
            case NEW_MUTABLE_INSTANCE:
                return new GetDynamicCreationAssetResponse();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (GetDynamicCreationAssetResponse.class) {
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
