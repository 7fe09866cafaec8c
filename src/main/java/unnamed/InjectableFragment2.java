/*
 * Gives SuggestedPlaylistVideosFragment a wrapped context, a lazily built component manager and
 * its injected fields. Attach runs in a fixed sequence: initializeContext builds the
 * FragmentContextWrapper, the manager is told of the attach, and inject reads the component
 * through generatedComponent to fill the subclass fields once. getContext and onGetLayoutInflater
 * both hand out the wrapper rather than the host context. inject casts this to
 * SuggestedPlaylistVideosFragment, so any other subclass fails with ClassCastException on attach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectableFragment2 extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first need and kept; later attaches reuse it, which is why onAttach(Activity)
     * checks the activity behind it.
     */
    private ContextWrapper componentContext;
    /**
     * Set from HiltSupport.isContextFixDisabled; when true, getContext skips the null check on the
     * host context and returns the wrapper.
     */
    private boolean hasParentContext = false;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards inject so that repeated attaches do not overwrite fields that are already injected.
     */
    private boolean injected = false;

    public InjectableFragment2() {
    }

    /**
     * Does nothing once the wrapper exists, so the first context seen is the one kept.
     */
    private final void initializeContext() {
        if (this.componentContext == null) {
            Context parentContext = super.getContext();
            this.componentContext = new FragmentContextWrapper(parentContext, this);
            this.hasParentContext = HiltSupport.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while the host context is null and the flag is false; otherwise it
        // ensures the wrapper exists and returns it.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initializeContext();
        return this.componentContext;
    }

    @Override
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking on a volatile field, so concurrent callers share one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this, true);
                }
            }
        }
        return this.componentManager;
    }

    protected final void inject() {
        // Both attach paths (onAttach(Activity) and onAttach(Context)) call this. The flag makes
        // the injection run once per instance.
        if (!this.injected) {
            this.injected = true;
            Object obj = generatedComponent();
            SuggestedPlaylistVideosFragment fragment = (SuggestedPlaylistVideosFragment) this;
            FragmentComponent comp = (FragmentComponent) obj;
            // Picks the dark or light style through ThemeResources.select on the activity context;
            // onCreate later chooses between this and darkThemeRouter.
            fragment.navigationRouter = ThemeResources.select(
                    comp.activityComponent.context(),
                    anddea.youtube.R.style.Theme_YouTube_SuggestedPlaylistVideos_Dark,
                    anddea.youtube.R.style.Theme_YouTube_SuggestedPlaylistVideos_Light);
            // Theme flag, themed context provider, logger and event bus are resolved here with
            // get, at attach time.
            fragment.themeFlagSupplier = (ThemeFlag) comp.appComponent.themeFlagProvider.get();
            fragment.themedInflaterProvider = (ThemedContextProvider) comp.activityComponent.themedContextProvider.get();
            fragment.darkThemeRouter = comp.activityComponent.darkTheme();
            // The presenter's providers are stored unresolved; onCreateView resolves them when it
            // builds the presenter.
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
            fragment.visualElementLogger = (InteractionLogger) comp.appComponent.visualElementLoggerProvider.get();
            fragment.eventBus = comp.activityComponent.eventBus();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragContext = this.componentContext;
        // The first attach has no wrapper yet and always passes; later ones must resolve to the
        // same Activity, or checkState fails with the given message.
        boolean contextMatches = (fragContext == null || ActivityLookup.findActivity(fragContext) == activity);
        HiltSupport.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Order matters: the context wrapper exists before the component manager is told of the
        // attach, and inject reads the component through that manager.
        initializeContext();
        getComponentManager().onFragmentAttached();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // The wrapped factory starts from the one the superclass returns.
        return ViewModelFactorySupport.wrapFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        getComponentManager().onFragmentAttached();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a FragmentContextWrapper around the inflater instead
        // of the plain one.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
}
