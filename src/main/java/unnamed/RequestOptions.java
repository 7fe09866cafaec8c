package unnamed;

/**
 * The options of a request.
 */
public final class RequestOptions {
    public final RequestConfig config;

    public RequestOptions(RequestConfig config) {
        this.config = config;
    }
}
