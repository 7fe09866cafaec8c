package unnamed;

import com.google.android.apps.youtube.app.common.ui.inline.InlinePlayerContainer;

/**
 * Joins the app's player to the overlays of its inline player view (the active player): it tells
 * each overlay added of the player's events, and gives the player's seeks and replays
 * (videoStageEvents, Boolean: a replay) and whether the view is shown (visibilityEvents).
 */
public final class InlinePlayerHost {
    public final EventStream videoStageEvents;
    public final EventStream visibilityEvents;
    private final InteractionTracker player;
    private final InlinePlayerContainer container;

    public InlinePlayerHost(InteractionTracker player, InlinePlayerContainer container) {
        this.player = player;
        this.container = container;
        videoStageEvents = player.seeks;
        visibilityEvents = container.visibility;
    }

    public InlinePlayerHost getPlaybackEvents() {
        return this;
    }

    public InlinePlayerHost getControlsEvents() {
        return this;
    }

    public InlinePlayerContainer getActivePlayer() {
        return container;
    }

    /**
     * Tells the overlay of what the player loads (the video, then its response and texts in steps,
     * and that it plays once it first does), its states, buffering, errors, progress and subtitles,
     * and of the view's orientation and focus.
     */
    public void addListener(InlinePlayerListener overlay) {
        PlaybackUpdate[] loading = {null};
        player.videoUpdates.subscribe(event -> {
            PlaybackUpdate update = (PlaybackUpdate) event;
            loading[0] = update;
            overlay.onVideoItemChanged(update.videoItem);
            overlay.onPlaybackUpdate(update, 3, 0);
            overlay.onPlaybackUpdate(update, 1, 1);
            overlay.onPlaybackUpdate(update, 1, 2);
        });
        player.videoStates.subscribe(event -> {
            overlay.onVideoStageChanged((PlaybackState) event);
            if (((PlaybackState) event).status == PlaybackStatus.PLAYING && loading[0] != null) {
                overlay.onPlaybackUpdate(loading[0], 1, 3);
                loading[0] = null;
            }
        });
        player.bufferingStates.subscribe(event -> overlay.onVideoStageChanged(new PlaybackState(player.status, (Boolean) event)));
        player.errors.subscribe(event -> {
            ErrorDetails error = (ErrorDetails) event;
            CharSequence message = FormattedStrings.toSpanned(error.message);
            overlay.onError(message == null ? null : message.toString(), error.retryable);
        });
        player.progress.subscribe(event -> {
            PlaybackProgress progress = (PlaybackProgress) event;
            overlay.onProgress(progress.positionMillis, progress.bufferedMillis, progress.live ? progress.durationMillis : 0,
                    progress.durationMillis);
            overlay.onPlaybackTick();
        });
        player.subtitleTracks.subscribe(event -> overlay.onSubtitleTrackChanged((SubtitleTrack) event));
        container.orientation.subscribe(event -> overlay.onOrientationEvent((OrientationEvent) event));
    }
}
