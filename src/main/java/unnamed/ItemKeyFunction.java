/*
 * Maps a pager entry to its id for case 19. Any other index can be built, but it throws on its
 * first apply.
 */
package unnamed;

import java.util.function.Function;

/** Merged item keys, by index: 19 a pager entry's id. */
public final class ItemKeyFunction implements Function {
    private final int index;

    public ItemKeyFunction(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object item) {
        switch (index) {
            case 19:
                // An item that is not a PageEntry throws ClassCastException here.
                return ((PageEntry) item).id;
            default:
                throw new IllegalStateException("No item key " + index);
        }
    }
}
