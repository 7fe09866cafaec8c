package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/** Holds an item and tells its listeners each new one. */
public final class ItemSource {
    public Object value;
    private final Set<ItemListener> listeners = new LinkedHashSet<>();

    public void set(Object item) {
        Object previous = value;
        value = item;
        for (ItemListener listener : new ArrayList<>(listeners)) {
            listener.onItemsChanged(item, previous);
        }
    }

    /** Adds the listener, which is told the item held now when it was not yet listening. */
    public void add(ItemListener listener) {
        if (listeners.add(listener) && value != null) {
            listener.onItemsChanged(value, null);
        }
    }

    public void remove(ItemListener listener) {
        listeners.remove(listener);
    }
}
