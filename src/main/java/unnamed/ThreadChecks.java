package unnamed;

import android.os.Looper;

/**
 * Checks of the thread that code runs on.
 */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void assertBackgroundThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not run on the main thread");
        }
    }
}
