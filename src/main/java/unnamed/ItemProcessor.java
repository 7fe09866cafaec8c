package unnamed;

/**
 * Takes an item's state, then its events.
 */
public interface ItemProcessor {
    void applyState(PresentContext state);

    void onEvent(ItemEvent event);
}
