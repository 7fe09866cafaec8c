package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Guava's future helpers: the value of a future goes to the callback on the executor; a failure is
 * logged.
 */
public final class atnb {
    private atnb() {
    }

    public static void bg(ListenableFuture future, Consumer callback, Executor executor) {
        FutureUtils.addCallback(future, executor, failure -> Logger.e("Future failed", (Throwable) failure), callback);
    }
}
