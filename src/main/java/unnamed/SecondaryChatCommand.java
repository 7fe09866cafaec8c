package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

/**
 * The extension of a live chat item's command that its secondary chat action has.
 */
public final class SecondaryChatCommand {
    public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
            InnertubeCommand.defaultInstance, DefaultMessage.DEFAULT_INSTANCE, DefaultMessage.DEFAULT_INSTANCE, null, 519354823,
            WireFormat.FieldType.MESSAGE, DefaultMessage.class);

    private SecondaryChatCommand() {
    }
}
