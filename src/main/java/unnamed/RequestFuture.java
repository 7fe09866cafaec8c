package unnamed;

import java.util.concurrent.Future;

/**
 * A request being sent: the future of its response, and its cancel.
 */
public interface RequestFuture {
    Future result();

    void cancel();
}
