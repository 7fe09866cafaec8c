package unnamed;

/**
 * The player's overlays: whether the player is loading (loadingState), which they follow.
 */
public final class OverlayRegistry {
    public final EventSubject loadingState = EventSubject.withInitialValue(false);

    public OverlayRegistry(InteractionTracker player, AdSettings settings, InteractionLogger logger, PlaybackSource playback,
            ControlsStateBus bus, IconResolver icons, ExperimentFlags flags, java.util.Optional extras, Object factory) {
    }
}
