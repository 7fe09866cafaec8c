package unnamed;

/**
 * A closed range from a to b, both included.
 */
public final class bmld implements bmlb {
    public final Comparable a;
    public final Comparable b;

    public bmld(Comparable a, Comparable b) {
        this.a = a;
        this.b = b;
    }
}
