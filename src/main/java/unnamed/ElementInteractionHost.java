package unnamed;

/**
 * Where the interactions of an element view's config go: the listener, in its layers.
 */
public final class ElementInteractionHost {
    final LayerProvider layers;
    final ElementListener listener;

    ElementInteractionHost(LayerProvider layers, ElementListener listener) {
        this.layers = layers;
        this.listener = listener;
    }
}
