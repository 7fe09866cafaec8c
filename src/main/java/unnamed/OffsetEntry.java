package unnamed;

/**
 * A time range view whose end lies the offset after its start.
 */
public final class OffsetEntry {
    public final int offset;
    public final Object view;

    public OffsetEntry(int offset, Object view) {
        this.offset = offset;
        this.view = view;
    }
}
