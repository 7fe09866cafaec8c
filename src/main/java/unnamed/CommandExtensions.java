package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

/**
 * The extensions of the element runtime's command: the app's command that it runs (field 466913544).
 */
public final class CommandExtensions {
    private CommandExtensions() {
    }

    public static final GeneratedMessageLite.GeneratedExtension showPanelCommand = GeneratedMessageLite.newSingularGeneratedExtension(
            CommandOuterClass$Command.a, InnertubeCommand.defaultInstance, InnertubeCommand.defaultInstance, null, 466913544,
            WireFormat.FieldType.MESSAGE, InnertubeCommand.class);
}
