package unnamed;

/**
 * The key of a chosen item: its identifier and kind.
 */
public final class SelectionKey {
    public final String identifier;
    public final int kind;

    public SelectionKey(String identifier, int kind) {
        this.identifier = identifier;
        this.kind = kind;
    }
}
