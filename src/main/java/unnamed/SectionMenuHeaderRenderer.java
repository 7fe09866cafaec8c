package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The header of a list section with a menu and buttons: its title (field 1, has-bit 1), its buttons
 * (field 2) and its menu (field 5, has-bit 16).
 */
public final class SectionMenuHeaderRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SectionMenuHeaderRenderer DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField0_;
    public FormattedText title;
    public Internal.ProtobufList buttons = emptyProtobufList();
    public MenuRendererWrapper menu;

    static {
        SectionMenuHeaderRenderer instance = new SectionMenuHeaderRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SectionMenuHeaderRenderer.class, instance);
    }

    private SectionMenuHeaderRenderer() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0005\u0003\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u001b\u0005\u1009\u0004", new Object[] {"bitField0_", "title", "buttons", ButtonHolder.class, "menu"});
            case NEW_MUTABLE_INSTANCE:
                return new SectionMenuHeaderRenderer();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (SectionMenuHeaderRenderer.class) {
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
