package unnamed;

/**
 * An engagement panel's callbacks: attached and detached, and each change of its visibility (its
 * number and the EngagementPanelVisibility).
 */
public interface PanelCallbacks {
    void onPanelAttached();

    void onPanelDetached();

    void onEngagementPanelVisibilityChanged(int id, EngagementPanelVisibility visibilityState);
}
