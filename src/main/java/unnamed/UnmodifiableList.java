package unnamed;

import java.util.AbstractList;
import java.util.List;

/** A list that does not change. */
public final class UnmodifiableList extends AbstractList {
    /** The size of the empty list. */
    public static final int d = 0;
    private final List items;

    UnmodifiableList(List items) {
        this.items = List.copyOf(items);
    }

    public static UnmodifiableList q(Object item) {
        return new UnmodifiableList(List.of(item));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
