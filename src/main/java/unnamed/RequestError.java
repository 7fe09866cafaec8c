package unnamed;

/**
 * The error of a failed request.
 */
public class RequestError extends Exception {
    public RequestError(String message) {
        super(message);
    }
}
