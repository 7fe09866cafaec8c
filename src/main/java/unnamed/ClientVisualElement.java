package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A visual element that the client logs: its kind (field 1, in a oneof with kindCase), its mode
 * (field 2, an enum, has-bit 2) and its text (field 8, has-bit 0x80). Other files may extend it.
 */
public final class ClientVisualElement extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final ClientVisualElement DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public Object kindValue;
    public int kindCase;
    public int presenceBits;
    public int mode;
    public FormattedText text;

    static {
        ClientVisualElement instance = new ClientVisualElement();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ClientVisualElement.class, instance);
    }

    private ClientVisualElement() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0001\u0001\u0001\u0008\u0003\u0000\u0000\u0000\u0001\u003f\u0000\u0002\u100c\u0001\u0008\u1009\u0007",
                        new Object[] {"kindValue", "kindCase", "presenceBits", "mode", "text"});
            case NEW_MUTABLE_INSTANCE:
                return new ClientVisualElement();
            case NEW_BUILDER:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ClientVisualElement.class) {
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
