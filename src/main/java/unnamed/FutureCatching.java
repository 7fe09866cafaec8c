package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.function.Function;

/** A future's failure of the type given becomes the value that the fallback makes of it. */
public final class FutureCatching {
    private FutureCatching() {
    }

    public static ListenableFuture e(ListenableFuture future, Class type, Function fallback, Executor executor) {
        return FutureUtils.catching(future, type, fallback, executor);
    }
}
