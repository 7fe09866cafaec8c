package unnamed;

/** A player response that could not be fetched. */
public final class FetchException extends Exception {
    public FetchException(String message) {
        super(message);
    }
}
