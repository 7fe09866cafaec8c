package unnamed;

/**
 * Given to the immersive live chat's player callback, which only takes it.
 */
public final class PlayerEvents {
}
