package unnamed;

/**
 * Hands the taps of an element view's parts to the app's element listener.
 */
public final class ElementListenerAdapter {
    private final ElementListener listener;

    public ElementListenerAdapter(ElementListener listener) {
        this.listener = listener;
    }

    public void onTap(CharSequence label) {
        listener.onInteraction(String.valueOf(label));
    }
}
