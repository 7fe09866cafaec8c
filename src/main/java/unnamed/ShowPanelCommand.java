package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/**
 * Shows an engagement panel: the panel (target, field 4, a HeaderRenderer identifier) and whether it
 * shows expanded (field 1, has-bit 1). It is the extension of InnertubeCommand at field 466913542.
 */
public final class ShowPanelCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShowPanelCommand DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public Object target;
    public int targetCase;
    public int bitField;
    public boolean expanded;

    static {
        ShowPanelCommand instance = new ShowPanelCommand();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ShowPanelCommand.class, instance);
    }

    private ShowPanelCommand() {
    }

    /** This message as the extension of InnertubeCommand at field 466913542. */
    public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
            InnertubeCommand.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 466913542, WireFormat.FieldType.MESSAGE, ShowPanelCommand.class);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0001\u0001\u0004\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0004\u003c\u0000", new Object[] {"target", "targetCase", "bitField", "expanded", HeaderRenderer.class});
            case NEW_MUTABLE_INSTANCE:
                return new ShowPanelCommand();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ShowPanelCommand.class) {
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
