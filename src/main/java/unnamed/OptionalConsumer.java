/*
 * Acts on each value by index: with 11 it casts the value to Runnable and runs it at once, and any
 * other index throws IllegalStateException on every accept.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Consumers of optional values: 11, a lifecycle observer, run now.
 */
public final class OptionalConsumer implements Consumer<Object> {
    private final int index;

    public OptionalConsumer(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        switch (index) {
            case 11:
                ((Runnable) value).run();
                return;
            default:
                throw new IllegalStateException("No consumer " + index);
        }
    }
}
