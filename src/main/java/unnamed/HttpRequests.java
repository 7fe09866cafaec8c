package unnamed;

/** An HTTP GET request: its URL, headers and the type it is tagged with (null for none). */
public final class HttpRequests {
    public final String url;
    public final HeaderMap headers;
    public final RequestType requestType;

    HttpRequests(String url, HeaderMap headers, RequestType requestType) {
        this.url = url;
        this.headers = headers;
        this.requestType = requestType;
    }

    public static HttpRequestBuilder newRequest(String url) {
        return new HttpRequestBuilder(url);
    }
}
