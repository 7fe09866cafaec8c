package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Lets go of the handle that a reference holds.
 */
public final class DisposableRefs {
    private DisposableRefs() {
    }

    public static void dispose(AtomicReference reference) {
        Object handle = reference.getAndSet(null);
        if (handle instanceof DisposableHandle) {
            ((DisposableHandle) handle).dispose();
        }
    }
}
