/*
 * Turns a failed write's exception into a null result, with the action chosen by an index fixed at
 * construction.
 */
package unnamed;

import java.util.function.Function;

/**
 * What a failed write gives instead: 13, nothing, the failure logged.
 */
public final class IOExceptionFallback implements Function<Object, Object> {
    private final int index;

    public IOExceptionFallback(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object failure) {
        switch (index) {
            // Index 13 casts the failure to Throwable, logs it and yields null in place of a
            // value.
            case 13:
                Logger.e("Saving the preview's state failed", (Throwable) failure);
                return null;
            // An unknown index is only rejected when apply runs, not when the fallback is made.
            default:
                throw new IllegalStateException("No fallback " + index);
        }
    }
}
