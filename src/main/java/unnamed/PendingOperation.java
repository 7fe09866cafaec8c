package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An operation in progress: whether it was cancelled, and its future.
 */
public class PendingOperation {
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public Future future;
}
