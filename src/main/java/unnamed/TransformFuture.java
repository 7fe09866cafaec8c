/*
 * Wraps a listenable future as a TracedFuture whose value is the function applied to it, run on
 * the given executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.function.Function;

/**
 * Futures of a function of another future's value.
 */
public final class TransformFuture {
    private TransformFuture() {
    }

    public static TracedFuture create(ListenableFuture future, Function function, Executor executor) {
        return TracedFuture.from(future).transform(function, executor);
    }
}
