package unnamed;

/**
 * The server's feature settings for the client: its incognito settings, null when it sent none.
 */
public final class ClientSettings {
    public static final ClientSettings DEFAULT_INSTANCE = new ClientSettings(null);

    public final IncognitoSettings incognitoSettings;

    public ClientSettings(IncognitoSettings incognitoSettings) {
        this.incognitoSettings = incognitoSettings;
    }
}
