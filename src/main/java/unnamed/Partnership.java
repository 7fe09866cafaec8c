package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/**
 * The partnership of a button: the key of the entity that the viewer may have to acknowledge (field 1,
 * has-bit 1) and the command that asks for the acknowledgement (field 2). It is the extension of
 * ButtonRenderer at field 485512389.
 */
public final class Partnership extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Partnership DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField;
    public String entityKey = "";
    public InnertubeCommand ackCommand;

    static {
        Partnership instance = new Partnership();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Partnership.class, instance);
    }

    private Partnership() {
    }

    /** The extension of ButtonRenderer at field 485512389 that holds this message. */
    public static final GeneratedMessageLite.GeneratedExtension partnership = GeneratedMessageLite.newSingularGeneratedExtension(
            ButtonRenderer.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 485512389, WireFormat.FieldType.MESSAGE, Partnership.class);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u0009", new Object[] {"bitField", "entityKey", "ackCommand"});
            case NEW_MUTABLE_INSTANCE:
                return new Partnership();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (Partnership.class) {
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
