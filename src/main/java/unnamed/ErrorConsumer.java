package unnamed;

import java.util.function.Consumer;

/**
 * Hears the failures of event subscriptions, picked by index: 3 logs a failure of the
 * background-failure handler's.
 */
public final class ErrorConsumer implements Consumer<Object> {
    private final int index;

    public ErrorConsumer(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object failure) {
        switch (index) {
            case 3:
                Logger.e("Background playback failure handling failed", (Throwable) failure);
                break;
            case 11:
                Logger.e("Selected thumbnail failed to show", (Throwable) failure);
                break;
            default:
                throw new IllegalStateException("No error consumer " + index);
        }
    }
}
