package unnamed;

/**
 * The layers that live chat views draw in; the chat views keep it.
 */
public final class LayerProvider {
}
