/*
 * Builds the go-live screen's arguments by parsing the endpoint stored as protobuf bytes in a
 * fragment argument bundle.
 */
package unnamed;

import android.os.Bundle;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The arguments of the go-live screen: the endpoint that opened it (null for none).
 */
public final class CreationModesArgs {
    public final InnertubeCommand endpoint;

    public CreationModesArgs(InnertubeCommand endpoint) {
        this.endpoint = endpoint;
    }

    /** From the endpoint's bytes under "creation_modes_navigation_endpoint". */
    public static CreationModesArgs from(Bundle arguments) {
        // A null bundle or a missing key both leave the endpoint null, and no parsing is done.
        byte[] bytes = arguments == null ? null : arguments.getByteArray("creation_modes_navigation_endpoint");
        try {
            return new CreationModesArgs(bytes == null ? null : (InnertubeCommand) InnertubeCommand.defaultInstance.getParserForType()
                    .parseFrom(CodedInputStream.newInstance(bytes), ExtensionRegistryLite.getGeneratedRegistry()));
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes surface as an unchecked IllegalArgumentException that wraps the
            // parse error.
            throw new IllegalArgumentException(e);
        }
    }
}
