package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.function.Consumer;

/**
 * Hands the values of futures to callbacks on the main thread while the owner lives (TikTok's
 * futures mixin); a failure is logged.
 */
public final class LifecycleFutureRegistrar {
    private final LifecycleOwner owner;

    public LifecycleFutureRegistrar(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void i(ListenableFuture future, Consumer callback) {
        FutureCallbacks.addLifecycleCallback(owner, future, callback, failure -> Logger.e("Future failed", (Throwable) failure));
    }
}
