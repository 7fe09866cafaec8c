package unnamed;

/** The style of a list; the default one. */
public final class ListStyle {
    public static final ListStyle DEFAULT_INSTANCE = new ListStyle();
}
