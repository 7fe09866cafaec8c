package unnamed;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

// Stand-in for the video player, which is not here (it decodes and shows the video): it keeps the
// timeline of what it plays (state, position, duration, buffered, live) and where and how it shows,
// and sends the events that the overlays follow. The controls' commands move it, and so does
// advance (time passing).
public class InteractionTracker implements PlaybackSource {
    /** How far ahead of the position the player buffers. */
    static final long BUFFER_AHEAD_MILLIS = 30_000L;

    public long positionMillis;
    public long durationMillis;
    public long bufferedMillis;
    public boolean live;
    /** The video played, counted from 0 in its queue. */
    public int videoIndex;
    public PlaybackStatus status = PlaybackStatus.NEW;
    /** PlaybackState of each change of state. */
    public final EventSubject videoStates = new EventSubject();
    /** Whether an ad shows, on each change. */
    public final EventSubject adStates = new EventSubject();
    /** PlaybackProgress on each move of the timeline. */
    public final EventSubject progress = new EventSubject();
    /** Whether it is loading, on each change. */
    public final EventSubject loadingStates = new EventSubject();
    /** The ErrorDetails of each failure. */
    public final EventSubject errors = new EventSubject();
    /** Whether it waits for data while playing, on each change. */
    public final EventSubject bufferingStates = new EventSubject();
    /** Each video loaded (its index). */
    public final EventSubject videoChanges = new EventSubject();
    /** Whether a video comes before this one in the queue. */
    public final EventSubject navigationStates = EventSubject.withInitialValue(false);
    /** The video's title and channel, as they are given. */
    public final EventSubject titles = new EventSubject();
    public final EventSubject channels = new EventSubject();
    /** Where it shows (PlayerType), on each change. */
    public final EventSubject playerTypes = new EventSubject();
    public PlayerType playerType = PlayerType.NONE;
    public final EventSubject pipStates = EventSubject.withInitialValue(false);
    public boolean pictureInPicture;
    /** The mini player's visibility (View.VISIBLE or View.GONE), on each change. */
    public final EventSubject miniPlayerStates = new EventSubject();
    public boolean miniPlayerVisible;
    /** Whether the video is zoomed to fill the view, which its zoom listeners are told. */
    public boolean zoomed;
    private final List<VideoZoomListener> zoomListeners = new ArrayList<>();
    public boolean autoplay = true;
    /** The extras it was last asked to play with. */
    public Map extras;

    public DisposableHandle observeVideoEvents(Consumer<Object> observer) {
        return videoStates.subscribe(observer);
    }

    public DisposableHandle observeAdEvents(Consumer<Object> observer) {
        return adStates.subscribe(observer);
    }

    @Override
    public Duration currentDuration() {
        return Duration.ofMillis(positionMillis);
    }

    /** Loads a video of the length given (a live one grows as it plays, from its live head), ready to play. */
    public void load(long durationMillis, boolean live) {
        this.durationMillis = durationMillis;
        this.live = live;
        positionMillis = live ? durationMillis : 0;
        bufferedMillis = 0;
        videoChanges.publish(videoIndex);
        navigationStates.publish(videoIndex > 0);
        setStatus(PlaybackStatus.NEW);
        publishProgress();
    }

    /** Plays, from the start when it had ended. */
    public void play() {
        if (status == PlaybackStatus.ENDED) {
            positionMillis = 0;
            seeks.publish(true);
        }
        setStatus(PlaybackStatus.PLAYING);
        publishProgress();
    }

    public void pause() {
        setStatus(PlaybackStatus.PAUSED);
    }

    public void seekBy(long offsetMillis) {
        seekTo(positionMillis + offsetMillis);
    }

    /** Moves to the time given, kept within the video once its length is known. */
    public void seekTo(long millis) {
        positionMillis = Math.max(0, durationMillis > 0 ? Math.min(millis, durationMillis) : millis);
        seeks.publish(false);
        publishProgress();
    }

    /** Time passes while it plays: a live video grows with it, any other ends at its length. */
    public void advance(long millis) {
        if (status != PlaybackStatus.PLAYING) {
            return;
        }
        if (live) {
            durationMillis += millis;
        }
        positionMillis = Math.min(positionMillis + millis, durationMillis);
        publishProgress();
        if (!live && positionMillis == durationMillis) {
            setStatus(PlaybackStatus.ENDED);
        }
    }

    /** The next video of the queue, from its start. */
    public void next() {
        videoIndex++;
        load(durationMillis, live);
        play();
    }

    /** Back to the start, or to the video before when already near the start (3 s). */
    public void previous() {
        if (positionMillis > 3_000L || videoIndex == 0) {
            seekTo(0);
            return;
        }
        videoIndex--;
        load(durationMillis, live);
        play();
    }

    /** Fails with the error given; a retryable one can be retried. */
    public void fail(ErrorDetails details) {
        setStatus(details.retryable ? PlaybackStatus.RECOVERABLE_ERROR : PlaybackStatus.UNRECOVERABLE_ERROR);
        errors.publish(details);
    }

    /** Plays again after a retryable failure; a live video goes to its live head. */
    public void retry() {
        if (status != PlaybackStatus.RECOVERABLE_ERROR && !live) {
            return;
        }
        if (live) {
            positionMillis = durationMillis;
        }
        play();
    }

    /** The ad's learn more was tapped: it leaves the video for the advertiser, paused. */
    public void visitAdvertiser() {
        pause();
    }

    public void setBuffering(boolean buffering) {
        bufferingStates.publish(buffering);
    }

    public void setTitle(String title, String channel) {
        titles.publish(title);
        channels.publish(channel);
    }

    public void setPlayerType(PlayerType type) {
        playerType = type;
        playerTypes.publish(type);
    }

    public void setPictureInPicture(boolean pip) {
        pictureInPicture = pip;
        pipStates.publish(pip);
    }

    public void setMiniPlayerVisible(boolean visible) {
        miniPlayerVisible = visible;
        miniPlayerStates.publish(visible ? 0 : 8);
    }

    public void addListener(VideoZoomListener listener) {
        zoomListeners.add(listener);
    }

    public void setZoomed(boolean zoomed) {
        this.zoomed = zoomed;
        for (VideoZoomListener listener : new ArrayList<>(zoomListeners)) {
            listener.onVideoZoomChanged(zoomed);
        }
    }

    /** Takes the request's extras for what it plays. */
    public void onRequest(PlayerRequest request) {
        extras = request.extras;
    }

    public void setAdShowing(boolean showing) {
        adStates.publish(showing);
    }

    public void setLoading(boolean loading) {
        loadingStates.publish(loading);
    }

    private void setStatus(PlaybackStatus status) {
        this.status = status;
        videoStates.publish(new PlaybackState(status, false));
    }

    private void publishProgress() {
        bufferedMillis = Math.max(bufferedMillis, Math.min(positionMillis + BUFFER_AHEAD_MILLIS, durationMillis));
        progress.publish(new PlaybackProgress(positionMillis, 0, bufferedMillis, durationMillis, live));
    }

    // Background play and the quality menu.
    /** The response of the video loaded (a new subscriber hears the latest first); null before one. */
    public final EventSubject responses = EventSubject.withInitialValue(null);
    /** The background playback info of each failed attempt to play in the background. */
    public final EventSubject backgroundFailures = new EventSubject();

    public void loadResponse(com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel response) {
        responses.publish(response);
    }

    /** Playing in the background failed, as the response's background info given says. */
    public void failBackgroundPlayback(BackgroundPlaybackInfo info) {
        backgroundFailures.publish(info);
    }

    /** Whether messages over the player wait: it shows in picture-in-picture. */
    public boolean isSuppressed() {
        return pictureInPicture;
    }

    /** The quality choices it offers (the quality menu's settings) and the one chosen. */
    public final List<VisualElementType> qualityChoices = new ArrayList<>(List.of(VisualElementType.values()));
    public VisualElementType qualitySetting = VisualElementType.VIDEO_QUALITY_SETTING_AUTO;
    /** The resolutions it can play, lowest first, and the one it plays (null while none is known). */
    public final List<String> resolutions = new ArrayList<>();
    public String resolution;
    /** The server's settings of the quality menu; null when it sent none. */
    public QualitySettings qualitySettings;

    /** Higher quality plays the highest resolution, data saver the lowest. */
    public void selectQuality(VisualElementType setting) {
        qualitySetting = setting;
        if (!resolutions.isEmpty() && setting == VisualElementType.VIDEO_QUALITY_SETTING_HIGHER_QUALITY) {
            resolution = resolutions.get(resolutions.size() - 1);
        } else if (!resolutions.isEmpty() && setting == VisualElementType.VIDEO_QUALITY_SETTING_DATA_SAVER) {
            resolution = resolutions.get(0);
        }
    }

    // The inline (muted) player of the feed: what it loads, its sound, subtitles, seeks and replays.
    /** Each video loaded inline, as its PlaybackUpdate (the video and its response). */
    public final EventSubject videoUpdates = new EventSubject();
    /** The SubtitleTrack chosen, on each change. */
    public final EventSubject subtitleTracks = new EventSubject();
    /** Each seek (false) and each replay from the end (true). */
    public final EventSubject seeks = new EventSubject();
    public boolean muted;

    /** Loads a video of the feed to play inline, muted, ready to play. */
    public void loadInline(PlaybackUpdate update) {
        muted = true;
        videoUpdates.publish(update);
        load(update.videoItem.durationMillis, false);
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setSubtitleTrack(SubtitleTrack track) {
        subtitleTracks.publish(track);
    }

    // The short-video overlay: whether it plays, and its speed (a long press doubles it).
    public float speed = 1f;

    public boolean isPlaying() {
        return status == PlaybackStatus.PLAYING;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    // The ad call-to-action overlays.
    /** The video's stage (PlaybackStage) on each change of state. */
    public final EventStream videoStages = videoStates.map(state -> PlaybackStage.of((PlaybackState) state));

    // The fine-scrubbing film strip: the video's storyboard and chapters, as given.
    /** The FilmStripTimeline of each storyboard given (null before one). */
    public final EventSubject storyboards = EventSubject.withInitialValue(null);
    /** The chapters (TimelineMarker[]) given for the video (null before any). */
    public final EventSubject chapters = EventSubject.withInitialValue(null);

    /** The video's storyboard: count frames at the address given ("$M" its chunk), one every intervalMs. */
    public void setStoryboard(String url, long intervalMs, int count) {
        storyboards.publish(new FilmStripTimeline(url, durationMillis, intervalMs, count));
    }

    public void setChapters(com.google.android.libraries.youtube.player.features.overlay.timebar.TimelineMarker... markers) {
        chapters.publish(markers);
    }
}
