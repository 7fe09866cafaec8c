package unnamed;

import java.util.function.Consumer;

/**
 * Hands the events that pass its test, picked by index, on to its callback: 5 the changes that name
 * a caption (its index).
 */
public final class ActionPredicate implements Consumer<Object> {
    private final Consumer<Object> callback;
    private final int index;

    public ActionPredicate(Consumer<Object> callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void accept(Object event) {
        if (index != 5) {
            throw new IllegalStateException("No predicate " + index);
        }
        if (event instanceof Integer) {
            callback.accept(event);
        }
    }
}
