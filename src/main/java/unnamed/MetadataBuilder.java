package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder of a subscribe button (Metadata).
 */
public final class MetadataBuilder extends GeneratedMessageLite.Builder<Metadata, MetadataBuilder> {
    MetadataBuilder() {
        super(Metadata.DEFAULT_INSTANCE);
    }
}
