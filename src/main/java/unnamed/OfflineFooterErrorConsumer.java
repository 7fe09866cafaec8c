package unnamed;

import java.util.function.Consumer;

/**
 * Takes a failure, by index: 4 the offline footer's store failing, noted in the log.
 */
final class OfflineFooterErrorConsumer implements Consumer<Object> {
    private final Object owner;
    private final int index;

    OfflineFooterErrorConsumer(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void accept(Object failure) {
        if (index != 4) {
            throw new IllegalStateException("No consumer " + index);
        }
        Logger.e("Offline footer could not read its store", (Throwable) failure);
    }
}
