package unnamed;

/** A download failure: its code (b) and message. */
public final class umx extends Exception {
    public final umw b;

    umx(umw b, String message) {
        super(message);
        this.b = b;
    }

    public static apxg a() {
        return new apxg();
    }
}
