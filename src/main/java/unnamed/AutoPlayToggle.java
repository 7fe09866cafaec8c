package unnamed;

/**
 * The autoplay toggle: the autoplay handler, as an Optional.
 */
public final class AutoPlayToggle {
    public Object autoPlayHandler;
}
