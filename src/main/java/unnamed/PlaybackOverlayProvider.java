package unnamed;

/**
 * The overlays that an inline item gives its player; the items here give none.
 */
public interface PlaybackOverlayProvider {
}
