package unnamed;

import android.util.Log;

/** Writes warnings and errors to the platform log. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void logWarning(String message) {
        Log.w("LogUtil", message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
