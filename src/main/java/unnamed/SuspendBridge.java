package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs a block as a future: done with its result, or failed with what it threw.
 */
public final class SuspendBridge {
    private SuspendBridge() {
    }

    public static ListenableFuture launch(SuspendBlock block, Object input) {
        try {
            return TracedFuture.completed(block.run(input));
        } catch (Exception e) {
            return TracedFuture.failed(e);
        }
    }
}
