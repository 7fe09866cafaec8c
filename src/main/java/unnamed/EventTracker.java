/*
 * Counts tracked events by their number in one shared instance; tracking and reading are
 * synchronized, so calls from several threads don't lose increments.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts the app's tracked events by number.
 */
public final class EventTracker {
    private static final EventTracker instance = new EventTracker();

    private final Map<Integer, Integer> counts = new HashMap<>();

    public static EventTracker getInstance() {
        return instance;
    }

    public synchronized void track(int event) {
        counts.merge(event, 1, Integer::sum);
    }

    public synchronized int count(int event) {
        // An event that was never tracked reads as 0.
        return counts.getOrDefault(event, 0);
    }
}
