/*
 * Holds an unmodifiable copy of a collection and answers membership from it.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set that can't be changed, copied from a collection.
 */
public final class ReadOnlySet {
    private final Set elements;

    private ReadOnlySet(Set elements) {
        this.elements = elements;
    }

    public static ReadOnlySet fromCollection(Collection elements) {
        // The LinkedHashSet copy drops duplicates, keeps first-seen order and ignores later
        // changes to the source collection.
        return new ReadOnlySet(Collections.unmodifiableSet(new LinkedHashSet(elements)));
    }

    public boolean contains(Object element) {
        return elements.contains(element);
    }
}
