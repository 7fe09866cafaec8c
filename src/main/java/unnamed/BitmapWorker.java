package unnamed;

import java.util.concurrent.Executor;

/**
 * Works on bitmaps on its executor (target).
 */
public final class BitmapWorker {
    public final Executor target;

    public BitmapWorker(Executor target) {
        this.target = target;
    }
}
