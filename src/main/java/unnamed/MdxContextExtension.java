package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

/**
 * The extension of the innertube command that carries a page's MDX context.
 */
public final class MdxContextExtension {
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(
            InnertubeCommand.defaultInstance, MdxContext.DEFAULT_INSTANCE, MdxContext.DEFAULT_INSTANCE, null, 27846,
            WireFormat.FieldType.MESSAGE, MdxContext.class);

    private MdxContextExtension() {
    }
}
