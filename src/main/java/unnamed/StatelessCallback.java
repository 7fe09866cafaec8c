package unnamed;

import java.util.function.Consumer;

/**
 * Merged failure callbacks that need no target, picked by index: 18 logs a thumbnail that failed to
 * be set.
 */
public final class StatelessCallback implements Consumer<Object> {
    private final int index;

    public StatelessCallback(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object failure) {
        if (index != 18) {
            throw new IllegalStateException("No stateless callback " + index);
        }
        Logger.e("Failed to set the thumbnail", (Throwable) failure);
    }
}
