package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/** Opens the editor's panel for the selected segment; no fields. The extension of InnertubeCommand at field 4001. */
public final class OpenEditorPanelCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OpenEditorPanelCommand DEFAULT_INSTANCE;
    private static volatile Parser parser;

    static {
        OpenEditorPanelCommand instance = new OpenEditorPanelCommand();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(OpenEditorPanelCommand.class, instance);
    }

    private OpenEditorPanelCommand() {
    }

    public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
            InnertubeCommand.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 4001, WireFormat.FieldType.MESSAGE, OpenEditorPanelCommand.class);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE:
                return new OpenEditorPanelCommand();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    currentParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    parser = currentParser;
                }
                return currentParser;
            default:
                throw new UnsupportedOperationException(method.name());
        }
    }
}
