package unnamed;

/**
 * An event of an item, with its payload.
 */
public final class ItemEvent {
    public final ItemPayload payload;

    public ItemEvent(ItemPayload payload) {
        this.payload = payload;
    }
}
