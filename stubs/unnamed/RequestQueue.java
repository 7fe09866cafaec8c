// Stand-in for the network that HTTP requests go out on, which is not here: it answers a request
// for a URL with the response it was given for that URL, and any other with 404, on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public final class RequestQueue {
    private final Map<String, HttpResponses> responses = new HashMap<>();

    public synchronized void putResponse(String url, HttpResponses response) {
        responses.put(url, response);
    }

    public void add(HttpRequests request, Consumer<HttpResponses> listener) {
        HttpResponses response;
        synchronized (this) {
            response = responses.getOrDefault(request.url, HttpResponses.of(404, new HeaderMap(), new byte[0]));
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.accept(response));
    }
}
