package unnamed;

import java.util.concurrent.Executor;

/**
 * A data store and the executor that its updates run on.
 */
public final class StoreUpdater {
    public final ProtoDataStore store;
    public final Executor executor;

    public StoreUpdater(ProtoDataStore store, Executor executor) {
        this.store = store;
        this.executor = executor;
    }
}
