package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Where events are handed on: the main thread.
 */
public final class MainSchedulers {
    private MainSchedulers() {
    }

    public static Executor mainThread() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
