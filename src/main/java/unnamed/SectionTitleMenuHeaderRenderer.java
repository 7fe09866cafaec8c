package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The header of a list section with a title and a menu: its title (field 1, has-bit 1) and its menu
 * (field 2, has-bit 2).
 */
public final class SectionTitleMenuHeaderRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SectionTitleMenuHeaderRenderer DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField0_;
    public FormattedText title;
    public MenuRendererWrapper menu;

    static {
        SectionTitleMenuHeaderRenderer instance = new SectionTitleMenuHeaderRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SectionTitleMenuHeaderRenderer.class, instance);
    }

    private SectionTitleMenuHeaderRenderer() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[] {"bitField0_", "title", "menu"});
            case NEW_MUTABLE_INSTANCE:
                return new SectionTitleMenuHeaderRenderer();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (SectionTitleMenuHeaderRenderer.class) {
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
