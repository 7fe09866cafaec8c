// Stand-in for the config of an element view of the element runtime: its environment, and whether
// it renders later on the main thread (async, the default) or at once.
package unnamed;

public final class ElementConfig {
    final ElementEnvironment environment;
    final boolean async;

    ElementConfig(ElementEnvironment environment, boolean async) {
        this.environment = environment;
        this.async = async;
    }

    public static ElementConfigBuilder builder(ElementEnvironment environment) {
        return new ElementConfigBuilder(environment);
    }
}
