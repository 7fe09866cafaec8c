/*
 * Collects a URL, headers and an optional request type, then passes them to a new HttpRequests on
 * build.
 */
package unnamed;

/** Builds an HTTP request. */
public final class HttpRequestBuilder {
    private final String url;
    private final HeaderMap headers = new HeaderMap();
    /**
     * Stays null unless setRequestType is called, so the built request then carries no type.
     */
    private RequestType requestType;

    HttpRequestBuilder(String url) {
        this.url = url;
    }

    public void addHeader(String name, String value) {
        headers.add(name, value);
    }

    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }

    /**
     * The header map is passed as is, so headers added after a build also show up in requests
     * already built.
     */
    public HttpRequests build() {
        return new HttpRequests(url, headers, requestType);
    }
}
