package unnamed;

/**
 * A text without styles (value).
 */
public final class SimpleText {
    public static final SimpleText DEFAULT_INSTANCE = new SimpleText();
    public String value = "";
}
