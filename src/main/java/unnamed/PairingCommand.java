package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/**
 * Starts pairing with a TV: the pairing mode (field 1, has-bit 1) and the source that asks for it
 * (field 2, has-bit 2). The extension of InnertubeCommand at field 4002.
 */
public final class PairingCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PairingCommand DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField0_;
    public int pairingMode;
    public String source = "";

    static {
        PairingCommand instance = new PairingCommand();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PairingCommand.class, instance);
    }

    private PairingCommand() {
    }

    public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
            InnertubeCommand.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 4002, WireFormat.FieldType.MESSAGE, PairingCommand.class);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1008\u0001", new Object[] {"bitField0_", "pairingMode", "source"});
            case NEW_MUTABLE_INSTANCE:
                return new PairingCommand();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (PairingCommand.class) {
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
