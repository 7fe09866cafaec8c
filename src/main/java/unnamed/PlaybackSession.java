/*
 * Keeps, for each listener added, the handle of its subscription to the player's video states or
 * progress, so removing the listener can dispose that subscription. The two maps are separate, so
 * a listener must be removed with the method that matches how it was added.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * A playback session on a player: the listeners of its states and of its progress, which it
 * tells until they are removed.
 */
public final class PlaybackSession {
    public final InteractionTracker player;
    public final StatsTracker statsTracker = new StatsTracker();
    public final ResponseRouter router = new ResponseRouter();
    private final Map<Object, DisposableHandle> listeners = new HashMap<>();
    private final Map<Object, DisposableHandle> progressListeners = new HashMap<>();

    public PlaybackSession(InteractionTracker player) {
        this.player = player;
    }

    public void addListener(Consumer<Object> listener) {
        // Adding a listener that is already present replaces its stored handle with the new one.
        listeners.put(listener, player.videoStates.subscribe(listener));
    }

    public void addProgressListener(Consumer<Object> listener) {
        progressListeners.put(listener, player.progress.subscribe(listener));
    }

    public void removeListener(Object listener) {
        DisposableHandle handle = listeners.remove(listener);
        // A listener that was never added, or was already removed, finds no handle and is ignored.
        if (handle != null) {
            handle.dispose();
        }
    }

    public void removeProgressListener(Object listener) {
        DisposableHandle handle = progressListeners.remove(listener);
        if (handle != null) {
            handle.dispose();
        }
    }
}
