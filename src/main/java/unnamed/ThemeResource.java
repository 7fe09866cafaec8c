package unnamed;

/**
 * A theme that a screen is shown in.
 */
public final class ThemeResource {
    public final int themeResId;

    public ThemeResource(int themeResId) {
        this.themeResId = themeResId;
    }
}
