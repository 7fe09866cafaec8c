// Stand-in for the server's context menu service: it answers a request for a chat item's menu with
// the menu that it was given for the item's params, on the main thread, and fails a request for an
// item that it has no menu for.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class EndpointRequester {
    private final Map<String, ContextMenuResponse> menus = new HashMap<>();

    public synchronized void putMenu(String params, ContextMenuResponse menu) {
        menus.put(params, menu);
    }

    /** The request for the menu of the endpoint's item: the item's params. */
    public String createRequest(NavigationEndpoint endpoint) {
        return endpoint.params;
    }

    public void sendRequest(String request, EndpointCallback callback) {
        ContextMenuResponse menu;
        synchronized (this) {
            menu = menus.get(request);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (menu == null) {
                callback.onError(new RequestException("No menu for " + request));
            } else {
                callback.onResponse(menu);
            }
        });
    }
}
