package unnamed;

/**
 * The look of the go-live screen.
 */
public interface ThemeListener {
    void darkenBottomBar();

    void onFullscreenChanged(boolean fullscreen);
}
