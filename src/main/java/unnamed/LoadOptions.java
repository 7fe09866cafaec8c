package unnamed;

/** How a URI is loaded; the default asks for its whole content. */
public final class LoadOptions {
    public static final LoadOptions DEFAULT = new LoadOptions();
}
