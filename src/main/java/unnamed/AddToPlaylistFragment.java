package unnamed;

import android.view.WindowManager;

/**
 * The add-to-playlist screen. Its screen is not here; it holds what its base injects.
 */
public final class AddToPlaylistFragment extends InjectableFragment {
    public ExperimentFlags gmmPhenotypePackage;
    public ImageBindingFactory thumbnailLoader;
    public UiElementNavigationDelegate uiElementNavigationDelegate;
    public ThemeResource styleOverrideHandler;
    public WindowManager windowManager;
    public LithoAdapterTakeover lithoAdapterTakeover;
    public InteractionLogger veAttacher;
    public NotifyDatasetChangedTakeover notifyDatasetChangedTakeover;
    public LazyProvider textFormattingUtilProvider;
}
