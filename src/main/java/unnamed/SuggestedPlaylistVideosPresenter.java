/*
 * Loads the suggested videos for the playlist in playlistEditor and shows them in a loading frame:
 * the spinner first, then the list or the empty state. load asks the playlist service and hands
 * the result to source, whose listeners are told through onItemsChanged; a failure is logged and
 * ends in the empty state. A tapped video is logged, added to the playlist, and then closer is
 * asked to close the screen.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Shows the videos that the playlist service suggests for the playlist being edited. While they
 * load, the frame shows its spinner; then the videos, or the empty state when there are none. A tap
 * on a video adds it to the playlist and closes the screen.
 */
public final class SuggestedPlaylistVideosPresenter implements SuggestionSource.Listener {
    public final SuggestionSource source = new SuggestionSource();
    public final RowBinder binder;
    private final LazyProvider playlistServiceProvider;
    private final Executor executor;
    private final PlaylistEditor playlistEditor;
    private final Logger errorReporter;
    private final VisualElementLoggerHost loggerHost;
    private final LoadingFrameLayout loadingFrame;
    private final CloseRequestListener closer;

    public SuggestedPlaylistVideosPresenter(LazyProvider playlistServiceProvider, CommandRouter commandRouter, Context context,
            Executor executor, ItemBinderFactory itemBinderFactory, ChatSession chatSession,
            ScrubbingPreviewFactory scrubbingPreviewFactory, PlaylistEditor playlistEditor, Logger errorReporter,
            ChatTheme chatTheme, ItemViewFlags experimentFlags, VisualElementLoggerHost loggerHost,
            LoadingFrameLayout loadingFrame, CloseRequestListener closer) {
        this.playlistServiceProvider = playlistServiceProvider;
        this.executor = executor;
        this.playlistEditor = playlistEditor;
        this.errorReporter = errorReporter;
        this.loggerHost = loggerHost;
        this.loadingFrame = loadingFrame;
        this.closer = closer;
        // The binder draws rows into the frame's content view, and each row tap is routed to
        // onVideoTapped.
        this.binder = itemBinderFactory.create(loadingFrame.getContentView(), this::onVideoTapped);
    }

    public void load() {
        loadingFrame.showLoading();
        PlaylistService service = (PlaylistService) playlistServiceProvider.get();
        // Both callbacks run on executor; the service is fetched from its provider only when load
        // runs.
        FutureUtils.addCallback(service.suggestionsFor(playlistEditor.playlistId), executor, failure -> {
            Logger.e("Failed to load the suggested videos", (Throwable) failure);
            loadingFrame.showEmpty();
        }, videos -> source.setItems((List<PlaylistVideo>) videos));
    }

    @Override
    public void onItemsChanged(List<PlaylistVideo> videos) {
        binder.bind(videos);
        // An empty list swaps the spinner for the empty state.
        if (videos.isEmpty()) {
            loadingFrame.showEmpty();
        } else {
            loadingFrame.showContent();
        }
    }

    /**
     * The tap is added before the close request, so the edit is made before the screen goes away.
     */
    private void onVideoTapped(PlaylistVideo video) {
        loggerHost.getVisualElementLogger().logInteraction(3, LoggingTokens.create(67374), null);
        playlistEditor.add(video);
        closer.onCloseRequested();
    }
}
