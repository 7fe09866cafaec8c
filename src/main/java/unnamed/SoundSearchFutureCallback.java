package unnamed;

import java.util.function.Consumer;

/**
 * What is done with the outcome of the sound search's "almost there" prompt, picked by index: 1
 * takes it shown, 0 logs its failure.
 */
public final class SoundSearchFutureCallback implements Consumer<Object> {
    private final int index;

    public SoundSearchFutureCallback(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object outcome) {
        switch (index) {
            case 0:
                Logger.e("Almost there prompt failed", (Throwable) outcome);
                break;
            case 1:
                break;
            default:
                throw new IllegalStateException("No future callback " + index);
        }
    }
}
