package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Work run once after a delay (DelayedTask); it holds the handle that cancels the delay, so letting
 * go of it before then keeps it from running.
 */
public abstract class TaskAction extends AtomicReference<Object> implements DisposableHandle, Runnable {
    protected abstract void onComplete();

    @Override
    public final void run() {
        if (getAndSet(null) != null) {
            onComplete();
        }
    }

    @Override
    public final void dispose() {
        DisposableRefs.dispose(this);
    }
}
