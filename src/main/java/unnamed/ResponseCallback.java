package unnamed;

/**
 * Told the outcome of a request to a server.
 */
public interface ResponseCallback {
    void onResponse(Object request, Object response);

    void onError(Object request, Exception error);
}
