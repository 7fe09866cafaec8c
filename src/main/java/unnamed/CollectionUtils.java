/*
 * Copies the given elements into a hash set wrapped so callers cannot change it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Builds read-only collections.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    @SafeVarargs
    public static <T> Set<T> toSet(T... elements) {
        // Duplicate elements collapse to one, and iteration order is not kept.
        return Collections.unmodifiableSet(new HashSet<>(Arrays.asList(elements)));
    }
}
