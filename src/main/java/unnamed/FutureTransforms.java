/*
 * Static entry points that chain work onto a future, both handing straight to GuavaHelpers and
 * running the work on the given executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.function.Function;

/** Chains a step onto a future's value, on the executor. */
public final class FutureTransforms {
    private FutureTransforms() {
    }

    public static ListenableFuture e(ListenableFuture future, Function function, Executor executor) {
        return GuavaHelpers.be(future, function, executor);
    }

    /**
     * The step returns a future of its own, and GuavaHelpers chains it with transformAsync, so the
     * result completes only when that inner future does.
     */
    public static ListenableFuture f(ListenableFuture future, FutureStep step, Executor executor) {
        return GuavaHelpers.bf(future, step, executor);
    }
}
