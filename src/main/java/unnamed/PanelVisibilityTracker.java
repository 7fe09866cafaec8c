package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The visibility of the app engagement panel: its observers are told of each change.
 */
public final class PanelVisibilityTracker {
    private final List<PanelCallbacks> observers = new ArrayList<>();

    public void addObserver(PanelCallbacks observer) {
        observers.add(observer);
    }

    public void removeObserver(PanelCallbacks observer) {
        observers.remove(observer);
    }

    public void setVisibility(EngagementPanelVisibility visibility) {
        for (PanelCallbacks observer : new ArrayList<>(observers)) {
            observer.onEngagementPanelVisibilityChanged(visibility.ordinal(), visibility);
        }
    }
}
