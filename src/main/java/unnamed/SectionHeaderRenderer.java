package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The header of a list section: its title (field 1, has-bit 1), its style (field 2, has-bit 2; the
 * styles are in SectionHeaderStyles) and its subtitle (field 3, has-bit 4).
 */
public final class SectionHeaderRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SectionHeaderRenderer DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField0_;
    public FormattedText title;
    public int style;
    public FormattedText subtitle;

    static {
        SectionHeaderRenderer instance = new SectionHeaderRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SectionHeaderRenderer.class, instance);
    }

    private SectionHeaderRenderer() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u100c\u0001\u0003\u1009\u0002", new Object[] {"bitField0_", "title", "style", "subtitle"});
            case NEW_MUTABLE_INSTANCE:
                return new SectionHeaderRenderer();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (SectionHeaderRenderer.class) {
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
