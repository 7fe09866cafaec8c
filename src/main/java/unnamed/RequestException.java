package unnamed;

/**
 * A request to a server that failed.
 */
public final class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
