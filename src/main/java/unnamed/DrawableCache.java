package unnamed;

/**
 * The app's cache of drawables, which the play/pause button only takes.
 */
public final class DrawableCache {
}
