package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The headers of an HTTP request or response.
 */
public final class HeaderMap {
    public final Map<String, String> headers = new LinkedHashMap<>();

    public void add(String name, String value) {
        headers.put(name, value);
    }
}
