package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

/**
 * The extension of the innertube command that carries a playlist's info.
 */
public final class PlaylistInfoExtension {
    public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
            InnertubeCommand.defaultInstance, PlaylistInfo.DEFAULT_INSTANCE, PlaylistInfo.DEFAULT_INSTANCE, null, 136155012,
            WireFormat.FieldType.MESSAGE, PlaylistInfo.class);

    private PlaylistInfoExtension() {
    }
}
