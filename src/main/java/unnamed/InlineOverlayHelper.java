package unnamed;

/**
 * The inline player's overlay helper, which the presenter only takes.
 */
public final class InlineOverlayHelper {
}
