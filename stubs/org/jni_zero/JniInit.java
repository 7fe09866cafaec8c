// Stand-in for WebRTC's thread utilities, which are not here: runs a task on a handler's thread
// and waits for its result.
package org.jni_zero;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class JniInit {
    private JniInit() {
    }

    /** The task's result, run at once when already on the handler's thread. */
    public static Object a(Handler handler, Callable task) {
        FutureTask future = new FutureTask(task);
        if (handler.getLooper() == Looper.myLooper()) {
            future.run();
        } else {
            handler.postAtFrontOfQueue(future);
        }
        try {
            return future.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
