package unnamed;

import java.util.function.Consumer;

/**
 * The failure callbacks that only log, picked by index: 20 logs a failed fetch of the repost
 * composer's stored data.
 */
public final class LoggingCallback implements Consumer<Object> {
    private final int index;

    public LoggingCallback(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object failure) {
        switch (index) {
            case 20:
                Logger.e("Could not read the repost composer's stored data", (Throwable) failure);
                break;
            default:
                throw new IllegalStateException("No logging callback " + index);
        }
    }
}
