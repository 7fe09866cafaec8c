package unnamed;

/**
 * The theme of the overlay's icons, which their controller only takes.
 */
public final class ThemeSource {
}
