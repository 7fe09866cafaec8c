package unnamed;

/**
 * The overlay that owns a time bar, once it is made (context).
 */
public final class OverlayOwner {
    public Object context;
}
