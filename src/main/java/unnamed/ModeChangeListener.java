package unnamed;

/**
 * Told that the live mode screen changed, and gives its controls.
 */
public interface ModeChangeListener {
    void notifyModeChanged();

    void onLiveControllerResumed();

    void refreshLiveFragment();

    LiveModeControls getLiveModeControls();
}
