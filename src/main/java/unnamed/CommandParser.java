package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Reads commands from their bytes, with the extensions that the app knows.
 */
public final class CommandParser {
    private static final ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();

    static {
        registry.add(PlaylistInfoExtension.extension);
        registry.add(ShowDialogCommand.extension);
        registry.add(InvokingParams.extension);
    }

    private CommandParser() {
    }

    /** The command in the bytes; bytes that are no command give the empty command. */
    public static InnertubeCommand parse(byte[] bytes) {
        try {
            return (InnertubeCommand) InnertubeCommand.defaultInstance.getParserForType().parseFrom(
                    com.google.protobuf.CodedInputStream.newInstance(bytes), registry);
        } catch (InvalidProtocolBufferException e) {
            Logger.e("Not a command", e);
            return InnertubeCommand.defaultInstance;
        }
    }
}
