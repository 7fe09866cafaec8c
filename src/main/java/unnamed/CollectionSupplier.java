package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

/**
 * Makes the collections that streams are collected into, picked by index: 14 and 17 make lists.
 */
public final class CollectionSupplier implements Supplier {
    private final int index;

    public CollectionSupplier(int index) {
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 14:
            case 17:
                return new ArrayList();
            default:
                throw new IllegalStateException("No collection " + index);
        }
    }
}
