/*
 * Holds one lazy provider per dependency of the time bar's presenter. The fields are public and
 * set from outside, with no order or null checks here; each stays null until assigned, and nothing
 * in this class builds the presenter.
 */
package unnamed;

/**
 * The providers that the time bar's presenter is made with.
 */
public final class PlayerInteractionFactory {
    public LazyProvider contextProvider;
    public LazyProvider responseSourceProvider;
    public LazyProvider timeBarViewProvider;
    public LazyProvider inlineStateProvider;
    public LazyProvider inlineHelperProvider;
    public LazyProvider controlsConfigProvider;
    public LazyProvider playerEventsProvider;
    public LazyProvider scrubStateProvider;
    public LazyProvider buttonsHelperProvider;
    public LazyProvider watchPageProvider;
    public LazyProvider playbackEventsProvider;
    public LazyProvider viewStateSourceProvider;
    public LazyProvider endpointResolverProvider;
    public LazyProvider experimentFlagsProvider;
    public LazyProvider layoutFlagsProvider;
    public LazyProvider initGateProvider;
    public LazyProvider playerConfigProvider;
}
