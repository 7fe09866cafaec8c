package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.function.Function;

/** A future whose steps chain on as more of its own kind. */
public final class utm extends asmp {
    public static utm d(ListenableFuture future) {
        return follow(new utm(), future);
    }

    /** The future that the step makes of this one's value. */
    public utm f(askw step, Executor executor) {
        return d(transformAsync(step::a, executor));
    }

    public utm e(Function function, Executor executor) {
        return d(transform(function, executor));
    }
}
