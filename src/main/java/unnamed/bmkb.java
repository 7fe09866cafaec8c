package unnamed;

/**
 * Makes ranges.
 */
public final class bmkb {
    private bmkb() {
    }

    public static bmlb a(Comparable start, Comparable endInclusive) {
        return new bmld(start, endInclusive);
    }
}
