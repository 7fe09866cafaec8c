package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Future helpers.
 */
public final class FutureUtils {
    private FutureUtils() {
    }

    /** Once the future completes, its failure goes to onFailure or its value to onSuccess, on the executor. */
    public static void addCallback(ListenableFuture future, Executor executor, Consumer onFailure, Consumer onSuccess) {
        TracedFuture traced = TracedFuture.from(future);
        traced.addListener(() -> {
            Object value;
            try {
                value = traced.get();
            } catch (Exception e) {
                onFailure.accept(e instanceof java.util.concurrent.ExecutionException ? e.getCause() : e);
                return;
            }
            onSuccess.accept(value);
        }, executor);
    }

    /** The future's value, or what the function makes of its failure of the type given. */
    public static ListenableFuture catching(ListenableFuture future, Class type, java.util.function.Function fallback, Executor executor) {
        return TracedFuture.from(future).catching(type, fallback, executor);
    }

    // The merged callable.
    /** The value of a future that is done; its failure is thrown unchecked. */
    public static Object getResult(java.util.concurrent.Future future) {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        try {
            return future.get();
        } catch (java.util.concurrent.ExecutionException e) {
            throw new RuntimeException(e.getCause());
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
