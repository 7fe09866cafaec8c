package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An operation in progress: whether it was cancelled, and its future.
 */
public class PendingOperation {
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public Future future;

    /** The operation's future, or a cancelled one when the operation was cancelled. */
    public ListenableFuture start() {
        return cancelled.get() ? TracedFuture.failed(new CancellationException()) : (ListenableFuture) future;
    }
}
