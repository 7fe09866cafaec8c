package unnamed;

/** The one interaction that ends the others (agf.a). */
public final class agf implements e {
    public static final agf a = new agf();

    private agf() {
    }
}
