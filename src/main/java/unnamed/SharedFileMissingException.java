package unnamed;

/** A file that groups share is missing from the device. */
public final class SharedFileMissingException extends Exception {
    public SharedFileMissingException(String message) {
        super(message);
    }
}
