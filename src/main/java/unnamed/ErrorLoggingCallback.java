package unnamed;

import java.util.function.Consumer;

/**
 * Logs a failure of the go-live flow, picked by index: 1 the stored timestamp's save.
 */
public final class ErrorLoggingCallback implements Consumer {
    private final int index;

    public ErrorLoggingCallback(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object failure) {
        switch (index) {
            case 1:
                Logger.e("Failed to store the stream timestamp", (Throwable) failure);
                break;
            default:
                throw new IllegalStateException("No error callback " + index);
        }
    }
}
