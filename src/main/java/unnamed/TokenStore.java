package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the connection tokens of cast devices under their device keys.
 */
public final class TokenStore {
    public final Map<String, TokenOptions> tokens = new HashMap<>();

    public void store(String deviceKey, TokenOptions token) {
        tokens.put(deviceKey, token);
    }
}
