package unnamed;

/**
 * The server's incognito settings: whether incognito is enabled (off by default).
 */
public final class IncognitoSettings {
    public static final IncognitoSettings DEFAULT_INSTANCE = new IncognitoSettings(false);

    public final boolean enabled;

    public IncognitoSettings(boolean enabled) {
        this.enabled = enabled;
    }
}
