package unnamed;

/**
 * Gives the config that the server sends the app; until it sends one, the defaults.
 */
public final class ConfigProvider {
    public ServiceConfig config = new ServiceConfig(null);

    public ServiceConfig getConfig() {
        return config;
    }
}
