package unnamed;

/**
 * A priority listener of the player's touches that takes none of them.
 */
public final class OverlayBackgroundPolicy implements GestureListenerItem {
}
