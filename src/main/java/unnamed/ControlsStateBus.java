/*
 * Keeps each part of the controls' state in its own subject, seeded with a starting value for all
 * but viewState. Setters publish to these subjects. Listeners added with add are also called: iP
 * on each adShowing value, and n on each playback state passed to publishPlaybackState.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of the player controls, published: its listeners (OverlayHost) are told of each playback
 * state and of the ad showing, and each part of the state is a subject to observe.
 */
public final class ControlsStateBus {
    /**
     * Holds listeners in the order they were added. One added twice is called twice per event, and
     * remove drops only its first occurrence.
     */
    private final List<OverlayHost> listeners = new ArrayList<>();
    /** ControlsVisibility of each show and hide. */
    public final EventSubject visibility = EventSubject.withInitialValue(new ControlsVisibility(false, false));
    public final EventSubject visibilityType = EventSubject.withInitialValue(ControlsVisibilityType.CONTROLS_VISIBILITY_HIDDEN);
    public final EventSubject pictureInPicture = EventSubject.withInitialValue(false);
    public final EventSubject adShowing = EventSubject.withInitialValue(false);
    public final EventSubject displayMode = EventSubject.withInitialValue(0);
    public final EventSubject scrubbing = EventSubject.withInitialValue(false);
    public final EventSubject miniPlayerVisible = EventSubject.withInitialValue(false);
    public final EventSubject autoPlaying = EventSubject.withInitialValue(false);
    public final EventSubject attached = EventSubject.withInitialValue(false);
    public final EventSubject playbackState = EventSubject.withInitialValue(new PlaybackState(PlaybackStatus.NEW, false));
    public final EventSubject uiState = EventSubject.withInitialValue(PlayerUiState.DEFAULT);
    /**
     * The only subject built without an initial value, so it holds nothing until publishViewState
     * first runs.
     */
    public final EventSubject viewState = new EventSubject();
    public final EventSubject playerType = EventSubject.withInitialValue(PlayerType.NONE);
    public final EventSubject buffering = EventSubject.withInitialValue(false);
    public final EventSubject panelOpen = EventSubject.withInitialValue(false);

    public ControlsStateBus() {
        // The list is still empty when this subscription is made, so only listeners added before a
        // later value hear it.
        adShowing.subscribe(showing -> {
            // Iterates over a copy so a listener that adds or removes listeners during the call
            // does not break the loop.
            for (OverlayHost listener : new ArrayList<>(listeners)) {
                listener.iP((Boolean) showing);
            }
        });
    }

    public void add(OverlayHost listener) {
        listeners.add(listener);
    }

    public void remove(OverlayHost listener) {
        listeners.remove(listener);
    }

    public void setVisibilityType(ControlsVisibilityType type) {
        visibilityType.publish(type);
    }

    public void setAttached(boolean attached) {
        this.attached.publish(attached);
    }

    public void publishPlaybackState(PlaybackState state) {
        // The subject is published to before any listener's n is called.
        playbackState.publish(state);
        for (OverlayHost listener : new ArrayList<>(listeners)) {
            listener.n(state);
        }
    }

    public void publishUiState(PlayerUiState state) {
        uiState.publish(state);
    }

    public void publishViewState(PlayerViewState state) {
        viewState.publish(state);
    }

    public void publishPlayerType(PlayerType type) {
        playerType.publish(type);
    }
}
