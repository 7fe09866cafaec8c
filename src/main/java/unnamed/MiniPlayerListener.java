package unnamed;

/**
 * Told when the mini player shows or hides.
 */
public interface MiniPlayerListener {
    void onMiniPlayerVisibilityChanged(int visibility, boolean suppressHide);
}
