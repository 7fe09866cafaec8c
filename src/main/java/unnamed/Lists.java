package unnamed;

import java.util.Collection;

/**
 * List helpers.
 */
public final class Lists {
    private Lists() {
    }

    /** Adds the elements to the target, in order. */
    public static void addAll(Collection elements, Collection target) {
        target.addAll(elements);
    }
}
