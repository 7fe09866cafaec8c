package unnamed;

/**
 * The player's captions, which the ad overlays take no part in.
 */
public final class CaptionsState {
}
