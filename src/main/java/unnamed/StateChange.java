package unnamed;

/**
 * A change of the player's state, which the ad overlays take no part in.
 */
public final class StateChange {
}
