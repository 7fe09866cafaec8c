package unnamed;

/**
 * The context of the ads around the player, which the time bar only holds.
 */
public final class AdEventContext {
}
