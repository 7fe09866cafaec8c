package unnamed;

/**
 * A video's timeline markers, in a renderer whose extension MarkerExtensions.MARKERS_MAP holds them.
 */
public final class MarkersPayload {
    public final RendererWrapper renderer;

    public MarkersPayload(RendererWrapper renderer) {
        this.renderer = renderer;
    }
}
