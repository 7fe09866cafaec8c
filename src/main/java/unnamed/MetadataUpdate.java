package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The metadata of a stream that the streaming backend sends or is sent: its video id (field 1), title
 * (field 2, has-bit 0x40 of bitField0), format (field 3), the endpoint to open with it (field 4,
 * has-bit 0x20 of bitField1) and its thumbnail as PNG bytes (field 5).
 */
public final class MetadataUpdate extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MetadataUpdate DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField0;
    public int bitField1;
    public String videoId = "";
    public MetadataText title;
    public StreamFormat format;
    public InnertubeCommand endpoint;
    public ByteString thumbnail = ByteString.EMPTY;

    static {
        MetadataUpdate instance = new MetadataUpdate();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MetadataUpdate.class, instance);
    }

    private MetadataUpdate() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0002\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0008\u0002\u1009\u0006\u0003\u0009\u0004\u1009\u0025\u0005\n", new Object[] {"bitField0", "bitField1", "videoId", "title", "format", "endpoint", "thumbnail"});
            case NEW_MUTABLE_INSTANCE:
                return new MetadataUpdate();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (MetadataUpdate.class) {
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
