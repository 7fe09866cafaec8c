/*
 * Checked exception for a failed upload, built from either a message or an underlying cause.
 */
package unnamed;

/**
 * Why an upload failed.
 */
public class UploadException extends Exception {
    public UploadException(String message) {
        super(message);
    }

    public UploadException(Throwable cause) {
        super(cause);
    }
}
