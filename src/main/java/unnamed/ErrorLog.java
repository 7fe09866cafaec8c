package unnamed;

import android.util.Log;

/**
 * Writes an error to the log under its category.
 */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void log(LogLevel level, LogCategory category, String message, Throwable error) {
        Log.println(level.priority, category.name(), message + "\n" + Log.getStackTraceString(error));
    }
}
