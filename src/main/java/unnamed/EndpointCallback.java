package unnamed;

/**
 * Told the answer to a request that the endpoint requester sent, or why it failed.
 */
public interface EndpointCallback {
    void onResponse(Object response);

    void onError(RequestException error);
}
