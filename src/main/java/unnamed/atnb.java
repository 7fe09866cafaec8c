package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Guava's helpers: the value of a future goes to the callback on the executor (a failure is
 * logged); a list's last element; whether a string is null or empty.
 */
public final class atnb {
    private atnb() {
    }

    public static void bg(ListenableFuture future, Consumer callback, Executor executor) {
        FutureUtils.addCallback(future, executor, failure -> Logger.e("Future failed", (Throwable) failure), callback);
    }

    public static Object G(java.util.List list) {
        return list.get(list.size() - 1);
    }

    public static boolean aM(String text) {
        return text == null || text.isEmpty();
    }
}
