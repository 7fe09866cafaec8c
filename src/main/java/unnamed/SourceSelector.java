package unnamed;

/**
 * The trim screen's choice of media source; nothing is asked of it here.
 */
public final class SourceSelector {
}
