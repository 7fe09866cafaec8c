/*
 * Holds player lifecycle observers in insertion order; adding one already present does nothing,
 * and nothing here calls them.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The player's lifecycle: the observers bound to it.
 */
public final class LifecycleRegistrar {
    private final Set<LifecycleObserverCompat> observers = new LinkedHashSet<>();

    public void addObserver(LifecycleObserverCompat observer) {
        observers.add(observer);
    }

    public void removeObserver(LifecycleObserverCompat observer) {
        observers.remove(observer);
    }
}
