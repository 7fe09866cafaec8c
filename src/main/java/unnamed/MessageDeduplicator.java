package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The ids of the messages shown so far, so that a message is not shown again.
 */
public final class MessageDeduplicator {
    private final Set<Object> shown = new HashSet<>();

    /** Whether none of the ids has been shown. */
    public boolean isNew(List ids) {
        return Collections.disjoint(shown, ids);
    }

    public void markShown(List ids) {
        shown.addAll(ids);
    }
}
