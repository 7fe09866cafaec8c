package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Gives the fragment a wrapped context and injects its fields. inject casts this to
 * SuggestedPlaylistVideosFragment, so that is the only subclass that works.
 */
class InjectableFragment2 extends bn implements bjvc {
    private ContextWrapper componentContext;
    private boolean hasParentContext = false;
    private final Object componentLock = new Object();
    private volatile aqvc componentManager;
    private boolean injected = false;

    public InjectableFragment2() {
    }

    private final void initializeContext() {
        // Built once; later calls keep the first wrapper, and the recorded hasParentContext value
        // is not updated.
        if (this.componentContext == null) {
            Context parentContext = super.A();
            this.componentContext = new aqvi(parentContext, this);
            this.hasParentContext = bita.b(super.A());
        }
    }

    @Override
    public final Context A() {
        // Returns null only when there is no parent context and none was recorded. Otherwise the
        // wrapper is created if needed and returned.
        if (super.A() == null && !this.hasParentContext) {
            return null;
        }
        initializeContext();
        return this.componentContext;
    }

    @Override
    public final aqvc hu() {
        // Double-checked locking on a volatile field, so concurrent callers share one aqvc.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new aqvc(this, true);
                }
            }
        }
        return this.componentManager;
    }

    protected final void inject() {
        // Both attach paths (ae and kw) call this. The flag makes the injection run once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            Object obj = bc();
            SuggestedPlaylistVideosFragment fragment = (SuggestedPlaylistVideosFragment) this;
            FragmentComponent comp = (FragmentComponent) obj;
            fragment.navigationRouter = ThemeResources.select(
                    comp.activityComponent.getThemeState(),
                    anddea.youtube.R.style.Theme_YouTube_SuggestedPlaylistVideos_Dark,
                    anddea.youtube.R.style.Theme_YouTube_SuggestedPlaylistVideos_Light);
            fragment.themeFlagSupplier = (ThemeFlag) comp.appComponent.themeFlagProvider.lQ();
            fragment.themedInflaterProvider = (ThemedContextProvider) comp.activityComponent.themedContextProvider.lQ();
            fragment.darkThemeRouter = comp.activityComponent.darkTheme();
            fragment.presenterDependencies = new PresenterDependencies(
                    comp.appComponent.providers.deferredProvider,
                    comp.appComponent.commandRouterProvider,
                    comp.activityComponent.contextProvider,
                    comp.appComponent.itemBinderFactoryProvider,
                    comp.playlistEditorProvider,
                    comp.activityComponent.errorReporterProvider,
                    comp.activityComponent.chatThemeProvider,
                    comp.executorProvider,
                    comp.appComponent.chatSessionProvider,
                    comp.appComponent.providers.scrubbingPreviewFactoryProvider,
                    comp.appComponent.providers.experimentFlagsProvider);
            fragment.visualElementLogger = (VisualElementLogger) comp.appComponent.visualElementLoggerProvider.lQ();
            fragment.eventBus = comp.activityComponent.experimentFlags();
        }
    }

    @Override
    public final void ae(Activity activity) {
        super.ae(activity);
        ContextWrapper fragContext = this.componentContext;
        // True on the first attach, or when the existing wrapper resolves to the activity now
        // being attached.
        boolean contextMatches = (fragContext == null || bjuk.c(fragContext) == activity);
        bita.d(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Order matters: the context wrapper exists before hu().b(), and inject reads bc() through
        // hu().
        initializeContext();
        hu().b();
        inject();
    }

    @Override
    public final Object bc() {
        return hu().bc();
    }

    @Override
    public final bzj getDefaultViewModelProviderFactory() {
        return aree.x(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void kw(Context context) {
        super.kw(context);
        initializeContext();
        hu().b();
        inject();
    }

    @Override
    public final LayoutInflater ir(Bundle savedInstanceState) {
        LayoutInflater inflater = super.ir(savedInstanceState);
        // Views inflated by this fragment get an aqvi wrapper around the inflater instead of the
        // plain one.
        return inflater.cloneInContext(new aqvi(inflater, this));
    }
}
