package unnamed;

/**
 * Told when the player's video is zoomed to fill its view, or back.
 */
public interface VideoZoomListener {
    default void onVideoZoomChanged(boolean zoomed) {
    }
}
