package unnamed;

import java.util.function.Consumer;

/**
 * Notes a failure, picked by index: 16 a film strip thumbnail did not load.
 */
public final class FailureCallback implements Consumer {
    private final int index;

    public FailureCallback(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object failure) {
        if (index != 16) {
            throw new IllegalStateException("No failure callback " + index);
        }
        Logger.e("Film strip thumbnail failed to load", (Throwable) failure);
    }
}
