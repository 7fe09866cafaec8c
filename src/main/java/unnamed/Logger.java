package unnamed;

import android.util.Log;

/**
 * Writes log events to the platform log at their level, each sampled event with the chance of its
 * sample rate.
 */
public class Logger {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    /** A warning, formatted with its arguments. */
    public static void warn(String format, Object... args) {
        Log.w("Logger", String.format(format, args));
    }

    public static void e(String message) {
        Log.e("Logger", message);
    }

    public static void e(String message, Throwable cause) {
        Log.e("Logger", message, cause);
    }

    public void log(LogEvent event) {
        if (Math.random() < event.sampleRate) {
            String cause = event.cause == null ? "" : "\n" + Log.getStackTraceString(event.cause);
            Log.println(event.level.priority, "Logger", event.groupId + "/" + event.eventId + ": " + event.message + cause);
        }
    }
}
