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

    public static void addLifecycleCallback(LifecycleOwner2 lifecycle, ListenableFuture future, Consumer onSuccess, Consumer onFailure) {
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
