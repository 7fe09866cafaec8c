/*
 * Passes tag names through unchanged and writes messages at warning priority to the platform log.
 */
package unnamed;

import android.util.Log;

/**
 * Log tags and warnings.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static String tag(String name) {
        return name;
    }

    public static void log(String tag, String message) {
        Log.w(tag, message);
    }
}
