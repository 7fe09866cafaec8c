package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.function.Function;

/** Chains a step onto a future's value, on the executor. */
public final class askn {
    private askn() {
    }

    public static ListenableFuture e(ListenableFuture future, Function function, Executor executor) {
        return atnb.be(future, function, executor);
    }

    public static ListenableFuture f(ListenableFuture future, askw step, Executor executor) {
        return atnb.bf(future, step, executor);
    }
}
