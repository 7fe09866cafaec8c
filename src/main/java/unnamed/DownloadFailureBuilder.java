package unnamed;

/** Builds a download failure: its code (b) and message (c). */
public final class DownloadFailureBuilder {
    public DownloadResultCode b;
    public String c;

    public DownloadException q() {
        return new DownloadException(b, c);
    }
}
