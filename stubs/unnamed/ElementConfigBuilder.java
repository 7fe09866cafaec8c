// Stand-in for the builder of an element view's config of the element runtime.
package unnamed;

public final class ElementConfigBuilder {
    private final ElementEnvironment environment;
    private boolean async = true;
    public ElementInteractionHost interactionHost;

    ElementConfigBuilder(ElementEnvironment environment) {
        this.environment = environment;
    }

    public void setAsync(boolean async) {
        this.async = async;
    }

    public ElementConfig build() {
        return new ElementConfig(environment, async, interactionHost);
    }
}
