package unnamed;

/**
 * An HTTP response: its status code, headers and body stream.
 */
public class NetworkResult {
    public int statusCode;
    public Object headers;
    public Object body;
}
