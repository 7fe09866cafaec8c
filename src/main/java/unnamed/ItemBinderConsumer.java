/*
 * Stores each list of time bar items it receives in its binder's bound field, replacing the list
 * before. Only case 17 can be built.
 */
package unnamed;

import java.util.List;
import java.util.function.Consumer;

/**
 * Binds the time bar's items as they come (case 17).
 */
public final class ItemBinderConsumer implements Consumer<Object> {
    private final TimeBarItemBinder binder;

    public ItemBinderConsumer(TimeBarItemBinder binder, int index) {
        if (index != 17) {
            throw new IllegalStateException("No case " + index);
        }
        this.binder = binder;
    }

    @Override
    public void accept(Object items) {
        // The cast is unchecked. Anything that is not a List throws ClassCastException, while null
        // is stored as null.
        binder.bound = (List) items;
    }
}
