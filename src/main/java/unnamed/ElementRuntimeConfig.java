package unnamed;

/**
 * The element runtime's settings for an activity: the config that its element views start from.
 */
public final class ElementRuntimeConfig {
    public final ElementConfig baseConfig;

    public ElementRuntimeConfig(ElementConfig baseConfig) {
        this.baseConfig = baseConfig;
    }
}
