package unnamed;

/**
 * Told of the player's lifecycle: attached, its playback and media events, its source changed,
 * released and unbound.
 */
public interface LifecycleObserverCompat {
    void onPlayerAttached(LifecycleOwner owner);

    void onPlaybackEvent(LifecycleOwner owner);

    void onMediaEvent(LifecycleOwner owner);

    void onPlaybackSourceChanged(LifecycleOwner owner);

    void onPlayerReleased(LifecycleOwner owner);

    void onPlayerUnbound(LifecycleOwner owner);
}
