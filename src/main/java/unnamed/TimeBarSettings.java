package unnamed;

/**
 * The user's time bar settings: whether it shows the remaining time rather than the elapsed one.
 */
public final class TimeBarSettings {
    public boolean showRemaining;

    public void bind(PlayerControlsController timeBar) {
        timeBar.showRemaining = showRemaining;
        timeBar.updateElapsedText();
    }
}
