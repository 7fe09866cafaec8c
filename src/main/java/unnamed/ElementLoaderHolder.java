package unnamed;

/**
 * The element loader that a list puts in the state it binds its rows with.
 */
public final class ElementLoaderHolder {
    public final ElementLoader loader;

    public ElementLoaderHolder(ElementLoader loader) {
        this.loader = loader;
    }

    public static ElementLoaderHolder fromContext(PresentContext state) {
        return PresentContexts.get(state, ElementLoaderHolder.class);
    }
}
