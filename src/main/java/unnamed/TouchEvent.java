package unnamed;

/**
 * A touch on the player, which the ad overlays take no part in.
 */
public final class TouchEvent {
}
