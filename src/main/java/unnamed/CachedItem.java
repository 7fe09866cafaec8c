package unnamed;

/**
 * An item of a playlist's list: its video, and the element resolved for it once it is shown.
 */
public final class CachedItem {
    public final PlaylistVideoRenderer renderer;
    public ResolvedElement resolvedElement;

    public CachedItem(PlaylistVideoRenderer renderer) {
        this.renderer = renderer;
    }
}
