package unnamed;

/**
 * The trim screen's footer; it carries nothing the footer reads.
 */
public final class TrimFooterRenderer {
}
