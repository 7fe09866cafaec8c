package unnamed;

/**
 * What every player overlay is made with.
 */
public final class OverlayDependencies {
}
