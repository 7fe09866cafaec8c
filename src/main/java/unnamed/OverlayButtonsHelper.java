package unnamed;

/**
 * The overlay's buttons helper, which the presenter only takes.
 */
public final class OverlayButtonsHelper {
}
