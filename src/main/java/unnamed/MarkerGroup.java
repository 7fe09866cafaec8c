package unnamed;

import java.util.List;

/**
 * A group of timeline markers in order, each in a renderer whose extension
 * MarkerExtensions.MARKER_ENTRY holds it.
 */
public final class MarkerGroup {
    public final List<RendererWrapper> entries;

    public MarkerGroup(List<RendererWrapper> entries) {
        this.entries = entries;
    }
}
