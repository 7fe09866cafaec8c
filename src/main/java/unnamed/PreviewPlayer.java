package unnamed;

import com.google.android.libraries.youtube.creation.trim.mediaengineintegration.viewmodel.ClipTrimViewModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The player of a clip's preview, on its own player (the stand-in) through a playback session: it
 * plays only the part that the trim keeps, tells its listeners (Runnable) when it reaches the
 * trim's end, and tells its states on stateChanges.
 */
public final class PreviewPlayer {
    public PlaybackSession session;
    private final EventSubject states = new EventSubject();
    public final Consumer<Object> sessionListener = state -> states.publish(state);
    public final Consumer<Object> progressListener = progress -> keepInTrim(((PlaybackProgress) progress).positionMillis);
    private final List<Runnable> listeners = new ArrayList<>();
    private ClipTrimViewModel trimViewModel;
    private boolean resumePlaying;

    public PreviewPlayer(InteractionTracker player) {
        session = new PlaybackSession(player);
        session.addListener(sessionListener);
        session.addProgressListener(progressListener);
    }

    public void load(Duration length) {
        session.player.load(length.toMillis(), false);
    }

    public void setTrimViewModel(ClipTrimViewModel trimViewModel) {
        this.trimViewModel = trimViewModel;
    }

    public ClipTrimViewModel getTrimViewModel() {
        return trimViewModel;
    }

    public EventStream stateChanges() {
        return states;
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    public boolean isPlaying() {
        return session.player.isPlaying();
    }

    public void play() {
        session.player.play();
    }

    public void togglePlayback() {
        if (isPlaying()) {
            session.player.pause();
        } else {
            play();
        }
    }

    public void seekTo(Duration time) {
        session.player.seekTo(time.toMillis());
    }

    /** Pauses, to play again on resume if it played. */
    public void pause() {
        resumePlaying = isPlaying();
        session.player.pause();
    }

    public void resume() {
        if (resumePlaying) {
            play();
        }
    }

    public void stop() {
        resumePlaying = false;
        session.player.pause();
        session.player.seekTo(0);
    }

    /** Before the trim's start it moves to it; at its end it stops there and tells the listeners. */
    private void keepInTrim(long positionMillis) {
        if (trimViewModel == null || !isPlaying()) {
            return;
        }
        TimelineSegment kept = trimViewModel.segment();
        if (positionMillis < kept.start.toMillis()) {
            seekTo(kept.start);
        } else if (positionMillis >= kept.end.toMillis()) {
            session.player.pause();
            for (Runnable listener : new ArrayList<>(listeners)) {
                listener.run();
            }
        }
    }
}
