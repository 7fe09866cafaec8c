package unnamed;

/**
 * Told when an animated view shows or hides.
 */
public interface VisibilityListener {
    void onVisibilityChanged(boolean visible);
}
