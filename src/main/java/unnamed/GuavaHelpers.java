package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Guava's helpers: the value of a future goes to the callback on the executor (a failure is
 * logged); steps chained onto a future; a list's last element; whether a string is null or empty.
 */
public final class GuavaHelpers {
    private GuavaHelpers() {
    }

    public static void bg(ListenableFuture future, Consumer callback, Executor executor) {
        FutureUtils.addCallback(future, executor, failure -> Logger.e("Future failed", (Throwable) failure), callback);
    }

    /** The function's value of the future's, worked out on the executor. */
    public static ListenableFuture be(ListenableFuture future, java.util.function.Function function, Executor executor) {
        return TracedFuture.from(future).transform(function, executor);
    }

    /** The future that the step makes of the future's value. */
    public static ListenableFuture bf(ListenableFuture future, FutureStep step, Executor executor) {
        return TracedFuture.from(future).transformAsync(step::a, executor);
    }

    public static Object G(java.util.List list) {
        return list.get(list.size() - 1);
    }

    public static boolean aM(String text) {
        return text == null || text.isEmpty();
    }
}
