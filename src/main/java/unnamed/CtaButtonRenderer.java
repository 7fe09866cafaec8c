package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/**
 * A call-to-action button of an ad: its text (field 1, has-bit 1), the command logged as it
 * shows (field 2), its colour (field 3, of the oneof color) and the payload that tapping it hands
 * on (field 4). It is the extension of RendererWrapper at field 120327431.
 */
public final class CtaButtonRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CtaButtonRenderer DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public Object color;
    public int colorCase;
    public int bitField0;
    public StyledText text;
    public InnertubeCommand command;
    public InnertubeCommand payload;

    static {
        CtaButtonRenderer instance = new CtaButtonRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CtaButtonRenderer.class, instance);
    }

    private CtaButtonRenderer() {
    }

    /** The extension of RendererWrapper at field 120327431 that holds this message. */
    public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
            RendererWrapper.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 120327431, WireFormat.FieldType.MESSAGE, CtaButtonRenderer.class);

    public GeneratedMessageLite.Builder toBuilder() {
        return createBuilder(this);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0001\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0009\u0003\u003f\u0000\u0004\u0009", new Object[] {"color", "colorCase", "bitField0", "text", "command", "payload"});
            case NEW_MUTABLE_INSTANCE:
                return new CtaButtonRenderer();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (CtaButtonRenderer.class) {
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
