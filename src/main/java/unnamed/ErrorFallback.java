package unnamed;

import java.util.function.Supplier;

/**
 * What an error falls back to, picked by index: 4 gives a future failed with the error.
 */
public final class ErrorFallback implements Supplier {
    private final Object error;
    private final int index;

    public ErrorFallback(Object error, int index) {
        this.error = error;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 4:
                return FutureFactory.failed((Throwable) error);
            default:
                throw new IllegalStateException("No error fallback " + index);
        }
    }
}
