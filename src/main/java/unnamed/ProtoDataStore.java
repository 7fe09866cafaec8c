package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.function.Function;

/**
 * A data store of one value, which changes only through transforms, one at a time, each run on
 * the executor given with it. Reads and updates answer with futures of the value.
 */
public final class ProtoDataStore {
    private Object value;

    public ProtoDataStore(Object initialValue) {
        this.value = initialValue;
    }

    public synchronized ListenableFuture getData() {
        return TracedFuture.completed(value);
    }

    public ListenableFuture updateData(Function transform, Executor executor) {
        TracedFuture result = new TracedFuture();
        executor.execute(() -> {
            synchronized (this) {
                try {
                    value = transform.apply(value);
                } catch (Throwable e) {
                    result.setException(e);
                    return;
                }
                result.set(value);
            }
        });
        return result;
    }
}
