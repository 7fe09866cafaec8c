package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps a record of the debug info of each stream format, under the format's key.
 */
public final class FormatTracker {
    public final Map<String, FormatRecord> records = new HashMap<>();

    public FormatRecord forKey(String key) {
        return records.computeIfAbsent(key, k -> new FormatRecord());
    }
}
