package unnamed;

/** Hears the content fetched from a URI, or why it could not be. */
public interface FetchCallback {
    void onFetched(byte[] content);

    void onFailed(Exception error);
}
