package unnamed;

/**
 * The providers that the video zoom overlay is made with.
 */
public final class ZoomOverlayFactory {
    public LazyProvider contextProvider;
    public LazyProvider flagsProvider;
    public LazyProvider layoutFlagsProvider;
    public LazyProvider gateProvider;
    public LazyProvider hapticsProvider;
    public LazyProvider zoomLoggerProvider;
    public LazyProvider zoomSettingsProvider;
    public LazyProvider zoomStateProvider;
}
