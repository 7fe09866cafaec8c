package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The engagement panels that open and close: its listeners are told of each.
 */
public final class PanelRegistry {
    private final List<PanelListener> listeners = new ArrayList<>();

    public void addListener(PanelListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PanelListener listener) {
        listeners.remove(listener);
    }

    public void setPanelOpen(String panelId, boolean open) {
        for (PanelListener listener : new ArrayList<>(listeners)) {
            listener.onPanelChanged(panelId, open);
        }
    }
}
