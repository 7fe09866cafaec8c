/*
 * Copies the outcome of one listenable future into a new traced future once the first completes.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/** A future that completes as the one it was made from does. */
public class FollowingFuture extends TracedFuture {
    public static FollowingFuture s(ListenableFuture future) {
        return follow(new FollowingFuture(), future);
    }

    static <T extends TracedFuture> T follow(T follower, ListenableFuture future) {
        future.addListener(() -> {
            try {
                // get cannot block here: listeners run only after completion.
                follower.set(future.get());
            } catch (ExecutionException e) {
                // Unwraps the ExecutionException so the follower fails with the original cause,
                // not the wrapper.
                follower.setException(e.getCause());
            } catch (Throwable e) {
                follower.setException(e);
            }
        }, InlineExecutor.INSTANCE);
        return follower;
    }
}
