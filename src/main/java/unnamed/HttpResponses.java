package unnamed;

/**
 * An HTTP response that a failure carries: its status code, headers and body.
 */
public final class HttpResponses {
    public final int statusCode;
    public final HeaderMap headers;
    public final byte[] body;

    private HttpResponses(int statusCode, HeaderMap headers, byte[] body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }

    public static HttpResponses of(int statusCode, HeaderMap headers, byte[] body) {
        return new HttpResponses(statusCode, headers, body);
    }
}
