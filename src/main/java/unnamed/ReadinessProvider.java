package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Tells when the go-live screen's views are ready.
 */
public final class ReadinessProvider {
    public final TracedFuture ready = new TracedFuture();

    public ListenableFuture awaitReady() {
        return ready;
    }
}
