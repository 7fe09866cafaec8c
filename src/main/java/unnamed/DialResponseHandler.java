package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

/**
 * Hears a DIAL device's description response, picked by index: 1 keeps the description of a
 * device that answered 200 in the finder, by its URL, and tells the listener.
 */
public final class DialResponseHandler implements Consumer<HttpResponses> {
    private final Object finder;
    private final Object listener;
    private final Object url;
    private final int index;

    public DialResponseHandler(Object finder, Object listener, Object url, int index) {
        this.finder = finder;
        this.listener = listener;
        this.url = url;
        this.index = index;
    }

    @Override
    public void accept(HttpResponses response) {
        if (index != 1) {
            throw new IllegalStateException("No case " + index);
        }
        if (response.statusCode != 200) {
            Logger.d("DialDeviceFinder", "No device at " + url + ": " + response.statusCode);
            return;
        }
        String description = new String(response.body, StandardCharsets.UTF_8);
        ((DialDeviceFinder) finder).devices.put((String) url, description);
        ((Consumer) listener).accept(description);
    }
}
