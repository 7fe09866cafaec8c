package unnamed;

/**
 * Told to the panel's listeners when the controls show or hide.
 */
public final class PanelVisibilityEvent {
    public final boolean visible;

    public PanelVisibilityEvent(boolean visible) {
        this.visible = visible;
    }
}
