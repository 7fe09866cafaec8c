/*
 * Shows suggested playlist videos in a dialog that slides in with SlideDownAnimation, driven by a
 * SuggestedPlaylistVideosPresenter. The superclass's inject fills the public fields on attach.
 * onCreate chooses the theme and attaches the page to the visual element logger, onCreateView
 * builds the presenter around a LoadingFrameLayout, onActivityCreated starts it and onDestroyView
 * tears it down. The fragment stays on the event bus only while started, and a close request
 * dismisses it.
 */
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

public final class SuggestedPlaylistVideosFragment extends InjectableFragment2
        implements VisualElementLoggerHost, CloseRequestListener {
    /**
     * Null until onCreateView; onActivityCreated and onDestroyView dereference it, so they rely on
     * view creation having run first.
     */
    private SuggestedPlaylistVideosPresenter presenter;
    public ThemeResource navigationRouter;
    public InteractionLogger visualElementLogger;
    public PresenterDependencies presenterDependencies;
    public EventBus eventBus;
    public ThemeFlag themeFlagSupplier;
    public ThemedContextProvider themedInflaterProvider;
    public ThemeResource darkThemeRouter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        boolean themePlugin =
                themeFlagSupplier.isEnabled();
        // The themed inflater applies only when the flag is on. onCreate picks darkThemeRouter
        // under the same flag, so both must read the same supplier.
        if (themePlugin) {
            inflater = inflater.cloneInContext(themedInflaterProvider.getContext());
        }
        LoadingFrameLayout loadingFrame = (LoadingFrameLayout) inflater.inflate(R.layout.suggested_playlist_videos_fragment, container, false);
        PresenterDependencies deps = presenterDependencies;
        // Every provider except deferredProvider is resolved now and checked with requireNonNull,
        // so a null dependency throws NullPointerException during view creation; the fragment
        // itself is passed twice.
        presenter =
                new SuggestedPlaylistVideosPresenter(
                        (LazyProvider) deps.deferredProvider,
                        Objects.requireNonNull((CommandRouter) ((LazyProvider) deps.commandRouterProvider).get()),
                        Objects.requireNonNull((Context) ((LazyProvider) deps.contextProvider).get()),
                        Objects.requireNonNull((Executor) ((LazyProvider) deps.executorProvider).get()),
                        Objects.requireNonNull((ItemBinderFactory) ((LazyProvider) deps.itemBinderFactoryProvider).get()),
                        Objects.requireNonNull((ChatSession) ((LazyProvider) deps.chatSessionProvider).get()),
                        Objects.requireNonNull((ScrubbingPreviewFactory) ((LazyProvider) deps.scrubbingPreviewFactoryProvider).get()),
                        Objects.requireNonNull((PlaylistEditor) ((LazyProvider) deps.playlistEditorProvider).get()),
                        Objects.requireNonNull((Logger) ((LazyProvider) deps.errorReporterProvider).get()),
                        Objects.requireNonNull((ChatTheme) ((LazyProvider) deps.chatThemeProvider).get()),
                        Objects.requireNonNull((ItemViewFlags) ((LazyProvider) deps.experimentFlagsProvider).get()),
                        this,
                        Objects.requireNonNull(loadingFrame),
                        this);
        return loadingFrame;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(2,
                themeFlagSupplier.isEnabled()
                        ? darkThemeRouter.themeResId
                        : navigationRouter.themeResId);
        // Runs on every onCreate, recreation included, and attaches a fresh page token each time.
        visualElementLogger.attachPage(LoggingTokens.create(67374), null, null);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // getWindow can return null, and then the dialog is returned without the slide animation.
        if (window != null) {
            window.setWindowAnimations(R.style.SlideDownAnimation);
        }
        return dialog;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SuggestedPlaylistVideosPresenter p = presenter;
        // Load is started before the presenter listens to its source. onDestroyView removes that
        // listener and releases the binder, mirroring this step.
        p.load();
        p.source.addListener(p);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration here is undone in onStop, so the fragment stays on the bus only between the
        // two calls.
        eventBus.register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        SuggestedPlaylistVideosPresenter p = presenter;
        // Removes the listener added in onActivityCreated, then releases the binder; a later
        // onCreateView builds a new presenter.
        p.source.removeListener(p);
        p.binder.release();
    }

    @Override
    public final void onCloseRequested() {
        dismiss();
    }

    @Override
    public final InteractionLogger getVisualElementLogger() {
        return visualElementLogger;
    }
}
