package unnamed;

/**
 * The provider of the overlays that the overlay binder only takes.
 */
public final class OverlayProvider {
}
