/*
 * Lets a fragment take its dependencies from a generated fragment-level component and gives out a
 * context wrapper tied to that component. On attach, the wrapper is built once, the component
 * manager is told of the attachment, and inject copies values and providers from the fragment,
 * activity and app components into fields of the AddToPlaylistFragment subclass. The component
 * manager is created lazily under a lock and shared by generatedComponent and both onAttach paths.
 * Layout inflaters and the view model factory are wrapped so they also reach this fragment's
 * component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectableFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    
    public InjectableFragment() {
        hasComponentContext = false;
        componentManagerLock = new Object();
        injected = false;
    }

    private final void initializeComponentContext() {
        // The wrapper is built only on the first call, so later attaches keep it. The flag comes
        // from HiltSupport.isContextFixDisabled on the base context at that moment.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new FragmentContextWrapper(context, this);
            hasComponentContext = HiltSupport.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attachment the base context is null. Null is returned then unless an earlier
        // initialization set the flag, in which case the existing wrapper is returned.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public final FragmentComponentManager getComponentManager() {
        // The volatile field lets this unlocked read skip the lock once a manager exists. The
        // second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this, true);
                }
            }
        }
        return componentManager;
    }

    // Fills the subclass's dependencies from the generated component, only once.
    protected final void inject() {
        // The flag is set before the work, so a later call from either onAttach overload leaves
        // the fields as they are.
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            // Because of this cast, the class works only as the base of AddToPlaylistFragment. Any
            // other subclass throws ClassCastException here.
            AddToPlaylistFragment fragment = (AddToPlaylistFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) component;
            AppComponent appComponent = fragmentComponent.appComponent;
            fragment.gmmPhenotypePackage =
                (ExperimentFlags) appComponent.phenotypePackageProvider.get();
            AppServiceComponent serviceComponent = appComponent.serviceComponent;
            fragment.thumbnailLoader =
                (ImageBindingFactory) serviceComponent.thumbnailLoaderProvider.get();
            ActivityComponent activityComponent = fragmentComponent.activityComponent;
            // The delegate is given the providers themselves, not values taken from them.
            fragment.uiElementNavigationDelegate = new UiElementNavigationDelegate(
                serviceComponent.commandResolverProvider,
                appComponent.innerTubeContextProvider,
                activityComponent.activityProvider,
                fragmentComponent.fragmentProvider,
                appComponent.lithoAdapterTakeoverProvider,
                appComponent.eventBusProvider,
                fragmentComponent.elementsHostProvider,
                serviceComponent.navigationControllerProvider
            );
            // ThemeResources.select uses the activity context to pick one of two panel theme
            // resources.
            fragment.styleOverrideHandler = ThemeResources.select(
                activityComponent.context(),
                anddea.youtube.R.style.Theme_YouTube_PlaylistAddToPanel_Dark,
                anddea.youtube.R.style.Theme_YouTube_PlaylistAddToPanel_Light
            );
            fragment.windowManager = fragmentComponent.windowManager();
            fragment.lithoAdapterTakeover =
                (LithoAdapterTakeover) appComponent.lithoAdapterTakeoverProvider.get();
            fragment.veAttacher = (InteractionLogger) fragmentComponent.veAttacherProvider.get();
            fragment.notifyDatasetChangedTakeover =
                (NotifyDatasetChangedTakeover) fragmentComponent.notifyDatasetChangedTakeoverProvider.get();
            fragment.textFormattingUtilProvider = activityComponent.textFormattingUtilProvider();
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // On the first attach this is null and the check passes. After that, the wrapper's
        // activity must equal the new one, so moving a retained fragment to another activity
        // fails.
        ContextWrapper context = componentContext;
        HiltSupport.checkState(
            context == null || ActivityLookup.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should"
                + " not be retained."
        );
        initializeComponentContext();
        getComponentManager().onFragmentAttached();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactorySupport.wrapFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Each call makes a new wrapper, and views inflated through the clone see this fragment's
        // component.
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        return superInflater.cloneInContext(
            new FragmentContextWrapper(superInflater, this)
        );
    }

    @Override
    public void onAttach(Context context) {
        // Runs the same steps as the Activity overload, but without the check for a different
        // activity.
        super.onAttach(context);
        initializeComponentContext();
        getComponentManager().onFragmentAttached();
        inject();
    }
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * This is true only if the wrapper has been built. getContext reads it while the base context
     * is null.
     */
    private boolean hasComponentContext;
    private final Object componentManagerLock;
    private boolean injected;
}
