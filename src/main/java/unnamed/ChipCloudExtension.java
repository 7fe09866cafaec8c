package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

/**
 * The button (a ChatItemProto) that a message of the generated-thumbnails response carries.
 */
public final class ChipCloudExtension {
    public static final GeneratedMessageLite.GeneratedExtension a = GeneratedMessageLite.newSingularGeneratedExtension(
            DefaultMessage.DEFAULT_INSTANCE, ChatItemProto.DEFAULT_INSTANCE, ChatItemProto.DEFAULT_INSTANCE, null,
            519354820, WireFormat.FieldType.MESSAGE, ChatItemProto.class);

    private ChipCloudExtension() {
    }
}
