package unnamed;

import java.util.function.Consumer;

/**
 * A callback of the go-live flow that needs nothing of the outcome, picked by index: 16 a metadata
 * request's failure, 18 to 20 the stored draft's and timestamp's saves.
 */
public final class IgnoringCallback implements Consumer {
    private final int index;

    public IgnoringCallback(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object outcome) {
        switch (index) {
            case 16:
            case 18:
            case 19:
            case 20:
                break;
            default:
                throw new IllegalStateException("No ignoring callback " + index);
        }
    }
}
