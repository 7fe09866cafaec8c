/*
 * Makes unmodifiable list copies through List.copyOf.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/** Immutable copies of collections. */
public final class ListCopies {
    private ListCopies() {
    }

    /**
     * Throws NullPointerException when the collection or any element is null.
     */
    public static List copyOf(Collection items) {
        return List.copyOf(items);
    }
}
