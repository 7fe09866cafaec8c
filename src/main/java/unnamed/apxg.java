package unnamed;

/** Builds a download failure: its code (b) and message (c). */
public final class apxg {
    public umw b;
    public String c;

    public umx q() {
        return new umx(b, c);
    }
}
