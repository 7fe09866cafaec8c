package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Finds DIAL devices on the network: the description of each found, by its URL. */
public final class DialDeviceFinder {
    public final ExperimentFlags flags;
    public final RequestQueue requestQueue;
    public final Map<String, String> devices = new HashMap<>();

    public DialDeviceFinder(ExperimentFlags flags, RequestQueue requestQueue) {
        this.flags = flags;
        this.requestQueue = requestQueue;
    }
}
