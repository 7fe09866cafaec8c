package unnamed;

/**
 * Hash codes of primitive values.
 */
public final class a {
    private a() {
    }

    public static int bu(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
