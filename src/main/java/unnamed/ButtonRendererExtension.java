/*
 * Declares a singular message extension that lets a DefaultMessage carry a ButtonRenderer at field
 * 153515154, the same number that ButtonRenderer.extension uses on RendererWrapper.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

/**
 * The extension of DefaultMessage at field 153515154 that holds a button.
 */
public final class ButtonRendererExtension {
    private ButtonRendererExtension() {
    }

    public static final GeneratedMessageLite.GeneratedExtension buttonExtension = GeneratedMessageLite.newSingularGeneratedExtension(
            DefaultMessage.DEFAULT_INSTANCE, ButtonRenderer.DEFAULT_INSTANCE, ButtonRenderer.DEFAULT_INSTANCE, null, 153515154,
            WireFormat.FieldType.MESSAGE, ButtonRenderer.class);
}
