package unnamed;

import java.util.function.Consumer;

/**
 * Logs what failed in handling an event, picked by index: 10 the inline player view's visibility.
 */
public final class ErrorHandler implements Consumer<Object> {
    private final int index;

    public ErrorHandler(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object error) {
        if (index != 10) {
            throw new IllegalStateException("No handler " + index);
        }
        Logger.e("Inline player visibility event failed", (Throwable) error);
    }
}
