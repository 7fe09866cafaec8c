/*
 * Keeps a plain list of lifecycle observers; duplicates are kept, and removal drops only the first
 * match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The observers of the app's lifecycle. */
public final class LifecycleController {
    public final List<Object> observers = new ArrayList<>();

    public void addObserver(Object observer) {
        observers.add(observer);
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }
}
