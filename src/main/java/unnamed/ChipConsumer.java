package unnamed;

import java.util.function.Consumer;

/**
 * Hands a chip what it works with, picked by index: 20 gives a search filter chip the dialog's
 * pending listener.
 */
public final class ChipConsumer implements Consumer {
    private final Object target;
    private final int index;

    public ChipConsumer(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        switch (index) {
            case 20:
                ((FilterChip) target).listener = (SearchFiltersListener) value;
                break;
            default:
                throw new IllegalStateException("No consumer " + index);
        }
    }
}
