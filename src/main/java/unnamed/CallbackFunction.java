package unnamed;

import java.util.function.Consumer;

/**
 * Hears the failure of a future, picked by index: 7 logs a failed fetch of the background prompt's
 * state.
 */
public final class CallbackFunction implements Consumer<Object> {
    private final int index;

    public CallbackFunction(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object failure) {
        switch (index) {
            case 7:
                Logger.e("Failed to fetch the background prompt state", (Throwable) failure);
                break;
            default:
                throw new IllegalStateException("No callback function " + index);
        }
    }
}
