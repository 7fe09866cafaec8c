package unnamed;

/** A video that can't be played or downloaded: the message shown, whether a retry may help, and why. */
public final class PlaybackError extends RuntimeException {
    public final boolean retryable;
    public final ErrorReason reason;

    public PlaybackError(String message, boolean retryable, ErrorReason reason) {
        super(message);
        this.retryable = retryable;
        this.reason = reason;
    }
}
