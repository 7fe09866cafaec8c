package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/**
 * A button: its style (field 1, the oneof style), whether it is disabled (field 3, has-bit 8), its icon
 * (field 4, has-bit 4), its accessibility data (field 5), text (field 8, has-bit 0x80), the command
 * that tapping it runs (field 9, has-bit 0x2000), its service and navigation commands (fields 10 and
 * 11) and the command that tapping it runs while disabled (field 12, has-bit 0x10000). Other files
 * may extend it. It is the extension of RendererWrapper at field 153515154.
 */
public final class ButtonRenderer extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final ButtonRenderer DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public Object style;
    public int styleCase;
    public int presenceBits;
    public boolean isDisabled;
    public ButtonIcon icon;
    public AccessibilityData accessibility;
    public FormattedText text;
    public InnertubeCommand command;
    public InnertubeCommand serviceEndpoint;
    public InnertubeCommand navigationEndpoint;
    public InnertubeCommand disabledCommand;

    static {
        ButtonRenderer instance = new ButtonRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ButtonRenderer.class, instance);
    }

    private ButtonRenderer() {
    }

    /** The extension of RendererWrapper at field 153515154 that holds this message. */
    public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
            RendererWrapper.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 153515154, WireFormat.FieldType.MESSAGE, ButtonRenderer.class);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0009\u0001\u0001\u0001\u000c\u0009\u0000\u0000\u0000\u0001\u003f\u0000\u0003\u1007\u0003\u0004\u1009\u0002\u0005\u0009\u0008\u1009\u0007\u0009\u1009\r\n\u0009\u000b\u0009\u000c\u1009\u0010", new Object[] {"style", "styleCase", "presenceBits", "isDisabled", "icon", "accessibility", "text", "command", "serviceEndpoint", "navigationEndpoint", "disabledCommand"});
            case NEW_MUTABLE_INSTANCE:
                return new ButtonRenderer();
            case NEW_BUILDER:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ButtonRenderer.class) {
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
