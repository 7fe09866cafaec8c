package unnamed;

/** How an action on the offline store ended, with its error code (0 for none). */
public final class OfflineActionResult {
    public static final OfflineActionResult SUCCESS = new OfflineActionResult("SUCCESS", 0);
    public static final OfflineActionResult FAILED = new OfflineActionResult("FAILED", 0);
    public static final OfflineActionResult NOT_FOUND = new OfflineActionResult("NOT_FOUND", 0);

    public final String kind;
    public final int errorCode;

    OfflineActionResult(String kind, int errorCode) {
        this.kind = kind;
        this.errorCode = errorCode;
    }
}
