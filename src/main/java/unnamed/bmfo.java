package unnamed;

/** A pair of values. */
public final class bmfo {
    public final Object a;
    public final Object b;

    public bmfo(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
