package unnamed;

/** Listens to a source for a listener while its controller observes. */
public final class ItemTracker {
    private final ItemSource source;
    private final ItemListener listener;

    public ItemTracker(ItemSource source, ItemListener listener) {
        this.source = source;
        this.listener = listener;
    }

    public void start() {
        source.add(listener);
    }

    public void stop() {
        source.remove(listener);
    }
}
