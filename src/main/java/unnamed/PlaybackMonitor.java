package unnamed;

/**
 * Watches playback for buffering (events, Booleans from the player); a new video clears it.
 */
public final class PlaybackMonitor implements OverlayHost {
    public final boolean enabled = true;
    public long fadeDuration;
    public final ExperimentFlags flags;
    public final ControlsStateBus registry;
    public final EventStream events;
    public boolean buffering;

    public PlaybackMonitor(InteractionTracker player, ExperimentFlags flags, ControlsStateBus registry) {
        this.flags = flags;
        this.registry = registry;
        this.events = player.bufferingStates;
        events.subscribe(value -> buffering = (Boolean) value);
    }

    public void reset() {
        buffering = false;
    }
}
