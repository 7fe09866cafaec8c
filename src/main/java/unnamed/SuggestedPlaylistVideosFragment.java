package unnamed;

import anddea.youtube.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Fields are filled by InjectableFragment2.inject, which runs on attach before any lifecycle
 * method here reads them.
 */
public final class SuggestedPlaylistVideosFragment extends InjectableFragment2
        implements VisualElementLoggerHost, CloseRequestListener {
    private SuggestedPlaylistVideosPresenter presenter;
    public ThemeResource navigationRouter;
    public VisualElementLogger visualElementLogger;
    public PresenterDependencies presenterDependencies;
    public ExperimentFlags3 eventBus;
    public ThemeFlag themeFlagSupplier;
    public ThemedContextProvider themedInflaterProvider;
    public ThemeResource darkThemeRouter;

    @Override
    public final View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.N(inflater, container, savedInstanceState);
        boolean themePlugin =
                themeFlagSupplier.isEnabled();
        // The themed inflater applies only when the flag is on. kx picks darkThemeRouter under the
        // same flag, so both must read the same supplier.
        if (themePlugin) {
            inflater = inflater.cloneInContext(themedInflaterProvider.getContext());
        }
        LoadingFrameLayout loadingFrame = (LoadingFrameLayout) inflater.inflate(R.layout.suggested_playlist_videos_fragment, container, false);
        PresenterDependencies deps = presenterDependencies;
        // A new presenter is built on each view creation. Every provided dependency must be
        // non-null, and a null one fails here with NullPointerException instead of later.
        presenter =
                new SuggestedPlaylistVideosPresenter(
                        (bmfg) deps.deferredProvider,
                        Objects.requireNonNull((CommandRouter) ((bmfg) deps.commandRouterProvider).lQ()),
                        Objects.requireNonNull((Context) ((bmfg) deps.contextProvider).lQ()),
                        Objects.requireNonNull((Executor) ((bmfg) deps.executorProvider).lQ()),
                        Objects.requireNonNull((ItemBinderFactory) ((bmfg) deps.itemBinderFactoryProvider).lQ()),
                        Objects.requireNonNull((ChatSession) ((bmfg) deps.chatSessionProvider).lQ()),
                        Objects.requireNonNull((ScrubbingPreviewFactory) ((bmfg) deps.scrubbingPreviewFactoryProvider).lQ()),
                        Objects.requireNonNull((PlaylistEditor) ((bmfg) deps.playlistEditorProvider).lQ()),
                        Objects.requireNonNull((ErrorReporter) ((bmfg) deps.errorReporterProvider).lQ()),
                        Objects.requireNonNull((ChatTheme) ((bmfg) deps.chatThemeProvider).lQ()),
                        Objects.requireNonNull((ExperimentFlags3) ((bmfg) deps.experimentFlagsProvider).lQ()),
                        this,
                        Objects.requireNonNull(loadingFrame),
                        this);
        return loadingFrame;
    }

    @Override
    public final void kx(Bundle savedInstanceState) {
        super.kx(savedInstanceState);
        mG(2,
                themeFlagSupplier.isEnabled()
                        ? darkThemeRouter.themeResId
                        : navigationRouter.themeResId);
        visualElementLogger.attachVisualElement(LoggingTokens.create(67374), null, null);
    }

    @Override
    public final Dialog jS(Bundle savedInstanceState) {
        Dialog dialog = super.jS(savedInstanceState);
        Window window = dialog.getWindow();
        // With no window, the dialog is returned without the slide animation.
        if (window != null) {
            window.setWindowAnimations(R.style.SlideDownAnimation);
        }
        return dialog;
    }

    @Override
    public final void ac(Bundle savedInstanceState) {
        super.ac(savedInstanceState);
        SuggestedPlaylistVideosPresenter p = presenter;
        // Load is started before the presenter listens to its source. lU removes that listener and
        // releases the binder, mirroring this step.
        p.load();
        p.source.addListener(p);
    }

    @Override
    public final void l() {
        super.l();
        // Registration here is undone in nn, so the fragment stays on the bus only between the two
        // calls.
        eventBus.register(this);
    }

    @Override
    public final void nn() {
        super.nn();
        eventBus.unregister(this);
    }

    @Override
    public final void lU() {
        super.lU();
        SuggestedPlaylistVideosPresenter p = presenter;
        p.source.removeListener(p);
        p.binder.release();
    }

    @Override
    public final void onCloseRequested() {
        dismiss();
    }

    @Override
    public final VisualElementLogger getVisualElementLogger() {
        return visualElementLogger;
    }
}
