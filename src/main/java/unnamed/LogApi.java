package unnamed;

import android.util.Log;

/**
 * One log statement: its site (method and line), then its message, written to the platform log.
 */
public final class LogApi {
    private final String tag;
    private String site = "";

    LogApi(String tag) {
        this.tag = tag;
    }

    public LogApi withLogSite(String className, String method, int line, String file) {
        site = method + ":" + line + " ";
        return this;
    }

    public void log(String message) {
        Log.i(tag, site + message);
    }
}
