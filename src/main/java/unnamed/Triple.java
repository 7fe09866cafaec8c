package unnamed;

/**
 * Three values handed on together. The trailing array parameter of each constructor only selects
 * it; both keep the values in the order given.
 */
public final class Triple {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third, short[] unused) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public Triple(Object first, Object second, Object third, int[][] unused) {
        this(first, second, third, (short[]) null);
    }
}
