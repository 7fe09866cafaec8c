package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

import java.util.Map;

/**
 * The extensions of RendererWrapper that hold timeline markers: the map of marker groups, and one
 * marker of a group.
 */
public final class MarkerExtensions {
    public static final GeneratedMessageLite.GeneratedExtension<RendererWrapper, MarkerMap> MARKERS_MAP =
            GeneratedMessageLite.newSingularGeneratedExtension(RendererWrapper.DEFAULT_INSTANCE, new MarkerMap(Map.of()), null,
                    null, 185690473, WireFormat.FieldType.MESSAGE, MarkerMap.class);
    public static final GeneratedMessageLite.GeneratedExtension<RendererWrapper, MarkerEntry> MARKER_ENTRY =
            GeneratedMessageLite.newSingularGeneratedExtension(RendererWrapper.DEFAULT_INSTANCE, new MarkerEntry(0, 0, null, null),
                    null, null, 185690474, WireFormat.FieldType.MESSAGE, MarkerEntry.class);

    private MarkerExtensions() {
    }
}
