package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Future;

/** Futures already done: with a value, with a failure; and the value of a done future. */
public final class asbm {
    private asbm() {
    }

    public static ListenableFuture aP(Object value) {
        return TracedFuture.completed(value);
    }

    public static ListenableFuture aO(Throwable failure) {
        return TracedFuture.failed(failure);
    }

    /** The value of a future that is done; its failure is thrown unchecked. */
    public static Object aZ(Future future) {
        return FutureUtils.getResult(future);
    }
}
