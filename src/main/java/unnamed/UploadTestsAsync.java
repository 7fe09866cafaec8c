package unnamed;

/**
 * A failure of the transport of an upload: a cause, or a code.
 */
public class UploadTestsAsync extends Exception {
    public UploadTestsAsync(int code) {
        super("Transport failure " + code);
    }

    public UploadTestsAsync(Throwable cause) {
        super(cause);
    }
}
