package unnamed;

/**
 * Told of the player's lifecycle: attached, its playback and media events, its source changed,
 * released and unbound.
 */
public interface LifecycleObserverCompat {
    void onPlayerAttached(LifecycleOwner2 owner);

    void onPlaybackEvent(LifecycleOwner2 owner);

    void onMediaEvent(LifecycleOwner2 owner);

    void onPlaybackSourceChanged(LifecycleOwner2 owner);

    void onPlayerReleased(LifecycleOwner2 owner);

    void onPlayerUnbound(LifecycleOwner2 owner);
}
