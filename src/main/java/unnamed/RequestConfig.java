package unnamed;

/**
 * How a request is sent: its timeout in seconds and its content type.
 */
public final class RequestConfig {
    public long timeout;
    public String contentType;
}
