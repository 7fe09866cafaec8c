// Stand-in for the config of an element view of the element runtime: its environment, and whether
// it renders later on the main thread (async, the default) or at once, and where its interactions go.
package unnamed;

public final class ElementConfig {
    final ElementEnvironment environment;
    final boolean async;
    final ElementInteractionHost interactionHost;

    ElementConfig(ElementEnvironment environment, boolean async, ElementInteractionHost interactionHost) {
        this.environment = environment;
        this.async = async;
        this.interactionHost = interactionHost;
    }

    public static ElementConfigBuilder builder(ElementEnvironment environment) {
        return new ElementConfigBuilder(environment);
    }

    /** A builder that starts from the base config: its environment and whether it is async. */
    public static ElementConfigBuilder newBuilder(ElementConfig base) {
        ElementConfigBuilder builder = new ElementConfigBuilder(base.environment);
        builder.setAsync(base.async);
        return builder;
    }
}
