package unnamed;

/**
 * An overlay that may be there: its logger, or null.
 */
public final class OptionalOverlay {
    public final Object overlay;

    public OptionalOverlay(Object overlay) {
        this.overlay = overlay;
    }
}
