package unnamed;

/** An event of the download manager: the notification it is about (b). */
public final class DownloadNotificationEvent {
    public final int b;

    public DownloadNotificationEvent(int b) {
        this.b = b;
    }
}
