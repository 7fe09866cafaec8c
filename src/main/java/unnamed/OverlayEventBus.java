package unnamed;

/**
 * A listener of the player's touches that takes none of them.
 */
public final class OverlayEventBus implements GestureListenerItem {
}
