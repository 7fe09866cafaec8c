package unnamed;

import java.util.function.Consumer;

/** Sends requests. */
public final class RequestSender {
    private RequestSender() {
    }

    /** Sends the request on the queue; the listener hears its response. */
    public static void send(RequestQueue queue, HttpRequests request, Consumer<HttpResponses> listener) {
        queue.add(request, listener);
    }
}
