package unnamed;

/**
 * The time bar's label, on when the server names one: it is bound to the time bar it labels.
 */
public final class OverlayStateSource implements GestureListenerItem {
    public boolean enabled;
    public TimeBarView timeBar;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void bind(TimeBarView timeBar) {
        this.timeBar = timeBar;
    }
}
