package unnamed;

import android.util.Log;

/**
 * The level of a log event, with the platform log priority it is written at.
 */
public enum LogLevel {
    ERROR_LEVEL_ERROR(Log.ERROR), ERROR_LEVEL_WARNING(Log.WARN), ERROR(Log.ERROR);

    public final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
