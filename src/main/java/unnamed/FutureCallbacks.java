package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.function.Consumer;

/**
 * Hands the outcome of a future to views: on the main thread, and, for a lifecycle owner, only
 * while it has not been destroyed.
 */
public final class FutureCallbacks {
    private FutureCallbacks() {
    }

    /** The value goes to onSuccess; a failure is logged. */
    public static void addCallback(ListenableFuture future, Consumer onSuccess) {
        FutureUtils.addCallback(future, new Handler(Looper.getMainLooper())::post,
                failure -> Logger.e("Future failed", (Throwable) failure), onSuccess);
    }

    /** The failure goes to onFailure, on the executor; the value is not needed. */
    public static void addCallback(ListenableFuture future, java.util.concurrent.Executor executor, Consumer onFailure) {
        FutureUtils.addCallback(future, executor, onFailure, value -> { });
    }

    /** The failure goes to onFailure and the value to onSuccess, while the owner is not destroyed. */
    public static void addCallback(LifecycleOwner owner, ListenableFuture future, Consumer onFailure, Consumer onSuccess) {
        addLifecycleCallback(owner, future, onSuccess, onFailure);
    }

    public static void addLifecycleCallback(LifecycleOwner lifecycle, ListenableFuture future, Consumer onSuccess, Consumer onFailure) {
        FutureUtils.addCallback(future, new Handler(Looper.getMainLooper())::post, failure -> {
            if (!lifecycle.isDestroyed()) {
                onFailure.accept(failure);
            }
        }, value -> {
            if (!lifecycle.isDestroyed()) {
                onSuccess.accept(value);
            }
        });
    }
}
