package unnamed;

/**
 * The config that the server sends: its feature settings, null when it sent none.
 */
public final class ServiceConfig {
    public final ClientSettings featureSettings;

    public ServiceConfig(ClientSettings featureSettings) {
        this.featureSettings = featureSettings;
    }
}
