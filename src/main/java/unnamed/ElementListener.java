package unnamed;

/**
 * Told of each interaction with an element: the label of the part that was used.
 */
public interface ElementListener {
    void onInteraction(String label);
}
