package unnamed;

/**
 * The layers that live chat views draw in; the chat views keep it.
 */
public final class LayerProvider {
    /** Where an element view's interactions go: to the listener given. */
    public ElementInteractionHost createInteractionHost(ElementListener listener) {
        return new ElementInteractionHost(this, listener);
    }
}
