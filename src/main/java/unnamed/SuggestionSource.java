/*
 * Holds the current suggested videos and notifies each registered listener whenever a new list is
 * set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The suggested videos, and who hears when they change.
 */
public final class SuggestionSource {
    private final List<Listener> listeners = new ArrayList<>();
    private List<PlaylistVideo> items = Collections.emptyList();

    public interface Listener {
        void onItemsChanged(List<PlaylistVideo> videos);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void setItems(List<PlaylistVideo> videos) {
        // The copy is unmodifiable, so later changes to the caller's list never reach listeners.
        items = Collections.unmodifiableList(new ArrayList<>(videos));
        // Iterating a copy lets a listener add or remove listeners while being notified.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onItemsChanged(items);
        }
    }
}
