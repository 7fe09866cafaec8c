/*
 * Bundles the eleven lazy providers a list presenter is made with, so they travel as one object.
 * Each field is public and final, and is set once from the constructor argument of the same role.
 */
package unnamed;

/**
 * The providers of what a list presenter is made with.
 */
public final class PresenterDependencies {
    public final LazyProvider deferredProvider;
    public final LazyProvider commandRouterProvider;
    public final LazyProvider contextProvider;
    public final LazyProvider itemBinderFactoryProvider;
    public final LazyProvider playlistEditorProvider;
    public final LazyProvider errorReporterProvider;
    public final LazyProvider chatThemeProvider;
    public final LazyProvider executorProvider;
    public final LazyProvider chatSessionProvider;
    public final LazyProvider scrubbingPreviewFactoryProvider;
    public final LazyProvider experimentFlagsProvider;

    /**
     * All eleven arguments share one type and are positional, so the compiler cannot catch two
     * swapped providers. Callers must pass them in the declared order.
     */
    public PresenterDependencies(LazyProvider deferredProvider, LazyProvider commandRouterProvider, LazyProvider contextProvider,
            LazyProvider itemBinderFactoryProvider, LazyProvider playlistEditorProvider, LazyProvider errorReporterProvider,
            LazyProvider chatThemeProvider, LazyProvider executorProvider, LazyProvider chatSessionProvider,
            LazyProvider scrubbingPreviewFactoryProvider, LazyProvider experimentFlagsProvider) {
        // No argument is checked, so a null provider is stored as it is.
        this.deferredProvider = deferredProvider;
        this.commandRouterProvider = commandRouterProvider;
        this.contextProvider = contextProvider;
        this.itemBinderFactoryProvider = itemBinderFactoryProvider;
        this.playlistEditorProvider = playlistEditorProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.chatThemeProvider = chatThemeProvider;
        this.executorProvider = executorProvider;
        this.chatSessionProvider = chatSessionProvider;
        this.scrubbingPreviewFactoryProvider = scrubbingPreviewFactoryProvider;
        this.experimentFlagsProvider = experimentFlagsProvider;
    }
}
