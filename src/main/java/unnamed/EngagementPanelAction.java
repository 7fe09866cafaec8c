package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/**
 * An action on an engagement panel: the panel's identifier (field 1, has-bit 2), and the panel to
 * show (field 2, has-bit 8) or an update of it (field 3, has-bit 1). It is the extension of
 * InnertubeCommand at field 466913543.
 */
public final class EngagementPanelAction extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EngagementPanelAction DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField;
    public HeaderRenderer identifier;
    public PanelSpec panelSpec;
    public PanelUpdate panelUpdate;

    static {
        EngagementPanelAction instance = new EngagementPanelAction();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EngagementPanelAction.class, instance);
    }

    private EngagementPanelAction() {
    }

    /** This message as the extension of InnertubeCommand at field 466913543. */
    public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
            InnertubeCommand.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 466913543, WireFormat.FieldType.MESSAGE, EngagementPanelAction.class);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0001\u0002\u1009\u0003\u0003\u1009\u0000", new Object[] {"bitField", "identifier", "panelSpec", "panelUpdate"});
            case NEW_MUTABLE_INSTANCE:
                return new EngagementPanelAction();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (EngagementPanelAction.class) {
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
