package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.function.Function;

/** A future whose steps chain on as more of its own kind. */
public final class ChainedFuture extends FollowingFuture {
    public static ChainedFuture d(ListenableFuture future) {
        return follow(new ChainedFuture(), future);
    }

    /** The future that the step makes of this one's value. */
    public ChainedFuture f(FutureStep step, Executor executor) {
        return d(transformAsync(step::a, executor));
    }

    public ChainedFuture e(Function function, Executor executor) {
        return d(transform(function, executor));
    }
}
