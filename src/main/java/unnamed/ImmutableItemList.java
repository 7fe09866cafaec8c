package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list that can't be changed, as an item list builder builds it.
 */
public final class ImmutableItemList extends AbstractList {
    /** The capacity that a builder starts its list with. */
    public static final int MARKER = 4;

    private final List items;

    ImmutableItemList(List items) {
        this.items = Collections.unmodifiableList(new ArrayList(items));
    }

    /** The size is only a hint: a builder grows as items are added. */
    public static ItemListBuilder builderWithExpectedSize(int size) {
        return new ItemListBuilder();
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    // The merged callable.
    public static ImmutableItemList of(Object... items) {
        return new ImmutableItemList(java.util.Arrays.asList(items));
    }
}
