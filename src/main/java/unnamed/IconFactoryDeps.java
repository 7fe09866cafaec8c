package unnamed;

/**
 * The providers of the top button's icon controller: its theme, main executor and logger.
 */
public final class IconFactoryDeps {
    public final Object themeProvider;
    public final Object schedulerProvider;
    public final Object veTrackerProvider;

    public IconFactoryDeps(LazyProvider themeProvider, LazyProvider schedulerProvider, LazyProvider veTrackerProvider) {
        this.themeProvider = themeProvider;
        this.schedulerProvider = schedulerProvider;
        this.veTrackerProvider = veTrackerProvider;
    }
}
