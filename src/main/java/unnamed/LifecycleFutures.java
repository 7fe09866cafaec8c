/*
 * Runs a task on a given executor into a future, and delivers a future's outcome on the main
 * looper only while the fragment is still added.
 */
package unnamed;

import android.app.Fragment;
import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** Runs work on an executor, and hands its outcome to a fragment on the main thread while it is added. */
public final class LifecycleFutures {
    private LifecycleFutures() {
    }

    public static ListenableFuture submit(Callable task, Executor executor) {
        TracedFuture future = new TracedFuture();
        executor.execute(() -> {
            try {
                future.set(task.call());
            } catch (Exception e) {
                // Any exception from the task fails the future instead of escaping into the
                // executor.
                future.setException(e);
            }
        });
        return future;
    }

    public static void addCallback(Fragment fragment, ListenableFuture future, Consumer onSuccess, Consumer onFailure) {
        FutureUtils.addCallback(future, new Handler(Looper.getMainLooper())::post, failure -> {
            // Checked at delivery on the main thread, so a fragment detached while the work ran
            // gets no callback.
            if (fragment.isAdded()) {
                onFailure.accept(failure);
            }
        }, value -> {
            if (fragment.isAdded()) {
                onSuccess.accept(value);
            }
        });
    }
}
