package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The header of an engagement panel: an element (field 153515154, an ExtendableRenderer that holds it).
 */
public final class PanelHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PanelHeader DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public Object element;
    public int elementCase;

    static {
        PanelHeader instance = new PanelHeader();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PanelHeader.class, instance);
    }

    private PanelHeader() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\uf492\u4933\uf492\u4933\u0001\u0000\u0000\u0000\uf492\u4933\u003c\u0000", new Object[] {"element", "elementCase", ExtendableRenderer.class});
            case NEW_MUTABLE_INSTANCE:
                return new PanelHeader();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (PanelHeader.class) {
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
