package unnamed;

/** The download manager's log lines, formatted: d (debug), h (warning), p (error with its cause). */
public final class DownloadManagerLog {
    private DownloadManagerLog() {
    }

    public static void d(String format, Object... args) {
        Logger.d("MDD", String.format(format, args));
    }

    public static void h(String format, Object... args) {
        Logger.warn(format, args);
    }

    public static void p(Throwable cause, String format, Object... args) {
        Logger.e(String.format(format, args), cause);
    }
}
