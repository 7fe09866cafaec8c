package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an item list in the order its items are added.
 */
public final class ItemListBuilder {
    private final List items = new ArrayList(ImmutableItemList.MARKER);

    public ItemListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public ImmutableItemList build() {
        return new ImmutableItemList(items);
    }
}
