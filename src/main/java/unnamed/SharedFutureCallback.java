package unnamed;

import java.util.function.Consumer;

/**
 * What is done with a future's outcome, picked by index: 19 takes the sound search's "keep going"
 * prompt shown, 20 logs its failure.
 */
public final class SharedFutureCallback implements Consumer<Object> {
    private final int index;

    public SharedFutureCallback(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object outcome) {
        switch (index) {
            case 19:
                break;
            case 20:
                Logger.e("Keep going prompt failed", (Throwable) outcome);
                break;
            default:
                throw new IllegalStateException("No future callback " + index);
        }
    }
}
