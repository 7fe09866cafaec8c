package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The model of an engagement panel's content element: the panel's identifier (field 1, has-bit
 * 0x200), the key of its entity (field 2, has-bit 0x2000) and whether it is enabled (field 3, has-bit
 * 0x40000).
 */
public final class PanelElementModel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PanelElementModel DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField;
    public HeaderRenderer identifier;
    public String entityKey = "";
    public boolean enabled;

    static {
        PanelElementModel instance = new PanelElementModel();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PanelElementModel.class, instance);
    }

    private PanelElementModel() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0009\u0002\u1008\r\u0003\u1007\u0012", new Object[] {"bitField", "identifier", "entityKey", "enabled"});
            case NEW_MUTABLE_INSTANCE:
                return new PanelElementModel();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (PanelElementModel.class) {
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
