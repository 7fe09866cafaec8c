package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Futures of the app's services, and a call once all of a list of futures are done. */
public final class FutureCombiner {
    private final List<ListenableFuture> futures;

    private FutureCombiner(List<ListenableFuture> futures) {
        this.futures = futures;
    }

    /** A service's pending answer as a future of the app's. */
    public static ListenableFuture au(ListenableFuture answer) {
        return TracedFuture.from(answer);
    }

    /** Waits for all the futures, failed or not. */
    public static FutureCombiner ad(List futures) {
        return new FutureCombiner(List.copyOf(futures));
    }

    /** The result of the call, made on the executor once all the futures are done. */
    public ListenableFuture W(Callable call, Executor executor) {
        TracedFuture result = new TracedFuture();
        Runnable run = () -> executor.execute(() -> {
            try {
                result.set(call.call());
            } catch (Throwable e) {
                result.setException(e);
            }
        });
        java.util.concurrent.atomic.AtomicInteger left = new java.util.concurrent.atomic.AtomicInteger(futures.size());
        if (futures.isEmpty()) {
            run.run();
        }
        for (ListenableFuture future : futures) {
            future.addListener(() -> {
                if (left.decrementAndGet() == 0) {
                    run.run();
                }
            }, InlineExecutor.INSTANCE);
        }
        return result;
    }
}
