package unnamed;

/** The one value of a type of one value (Kotlin's Unit). */
public final class bmga {
    public static final bmga a = new bmga();

    private bmga() {
    }
}
