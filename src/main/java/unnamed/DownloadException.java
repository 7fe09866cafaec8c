package unnamed;

/** A download failure: its code (b) and message. */
public final class DownloadException extends Exception {
    public final DownloadResultCode b;

    DownloadException(DownloadResultCode b, String message) {
        super(message);
        this.b = b;
    }

    public static DownloadFailureBuilder a() {
        return new DownloadFailureBuilder();
    }
}
