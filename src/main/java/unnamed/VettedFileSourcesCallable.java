/*
 * Runs the work picked by its index. Index 11 merges two source lists into a new list, with
 * trusted entries first, unless the shared counter of unclear sources is above zero, in which case
 * it throws instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Merged calls; case 11: the vetted sources, trusted ones first, or a failure when any source
 * was unclear.
 */
public final class VettedFileSourcesCallable implements Callable {
    private final AtomicInteger unclear;
    private final List checked;
    private final List trusted;
    private final int index;

    public VettedFileSourcesCallable(Object owner, AtomicInteger unclear, List checked, List trusted, int index) {
        this.unclear = unclear;
        this.checked = checked;
        this.trusted = trusted;
        this.index = index;
    }

    @Override
    public Object call() {
        switch (index) {
            case 11:
                if (unclear.get() > 0) {
                    throw new IllegalStateException(unclear.get() + " file source(s) unclear");
                }
                // Copying into a new ArrayList leaves both given lists unchanged. With trusted [a]
                // and checked [b, c], the result is [a, b, c].
                List vetted = new ArrayList(trusted);
                vetted.addAll(checked);
                return vetted;
            // Any other index throws, so an instance only works when built with 11.
            default:
                throw new IllegalStateException("No call " + index);
        }
    }
}
