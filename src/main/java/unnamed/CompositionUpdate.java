package unnamed;

/** An update of a composition, of the kind given. */
public final class CompositionUpdate {
    public final int kind;

    public CompositionUpdate(int kind) {
        this.kind = kind;
    }
}
