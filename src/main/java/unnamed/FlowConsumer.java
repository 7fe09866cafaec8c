package unnamed;

import java.util.function.Consumer;

/** Hears a flow's values, picked by index: 6 and 12 hand each to its target. */
public final class FlowConsumer implements Consumer<Object> {
    private final Object target;
    private final int index;

    public FlowConsumer(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        if (index != 6 && index != 12) {
            throw new IllegalStateException("No case " + index);
        }
        ((EventTarget) target).onEvent(value);
    }
}
