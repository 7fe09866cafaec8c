package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Puts an element into the renderer (an ExtendableRenderer) being built.
 */
public final class ElementHelper {
    private ElementHelper() {
    }

    public static void setElement(GeneratedMessageLite.ExtendableBuilder builder, ElementRenderer element) {
        builder.setExtension(ElementRenderer.extension, element);
    }
}
