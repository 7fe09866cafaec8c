package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

/**
 * The extension of a command that is run as it is, once its choice is confirmed.
 */
public final class SimpleCommand {
    public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
            InnertubeCommand.defaultInstance, DefaultMessage.DEFAULT_INSTANCE, DefaultMessage.DEFAULT_INSTANCE, null, 519354821,
            WireFormat.FieldType.MESSAGE, DefaultMessage.class);

    private SimpleCommand() {
    }
}
