package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A menu: its items (field 1), its title (field 2, has-bit 2) and its target id (field 3, has-bit 1),
 * which a bound menu has.
 */
public final class MenuRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MenuRenderer DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField0_;
    public Internal.ProtobufList items = emptyProtobufList();
    public String title = "";
    public String targetId = "";

    static {
        MenuRenderer instance = new MenuRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MenuRenderer.class, instance);
    }

    private MenuRenderer() {
    }

    public GeneratedMessageLite.Builder toBuilder() {
        return createBuilder(this);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002\u1008\u0001\u0003\u1008\u0000", new Object[] {"bitField0_", "items", MenuItemRenderer.class, "title", "targetId"});
            case NEW_MUTABLE_INSTANCE:
                return new MenuRenderer();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (MenuRenderer.class) {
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
