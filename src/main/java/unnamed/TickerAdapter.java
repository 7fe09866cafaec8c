package unnamed;

/**
 * The adapter of a live chat's ticker, whose items are each itemWidth pixels wide.
 */
public final class TickerAdapter {
    public final int itemWidth;

    public TickerAdapter(int itemWidth) {
        this.itemWidth = itemWidth;
    }
}
