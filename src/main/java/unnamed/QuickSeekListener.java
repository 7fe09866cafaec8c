package unnamed;

/**
 * The listener of the quick seek overlay.
 */
public interface QuickSeekListener {
}
