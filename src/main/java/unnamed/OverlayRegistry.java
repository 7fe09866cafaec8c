package unnamed;

/**
 * The player's overlays: whether the player is loading (loadingState), which they follow, and the
 * overlays that it manages.
 */
public final class OverlayRegistry {
    public final EventSubject loadingState = EventSubject.withInitialValue(false);
    /** The overlays that it shows and hides (managed overlays), while they are added. */
    public final java.util.List<ManagedOverlay> managed = new java.util.ArrayList<>();

    public void add(ManagedOverlay overlay) {
        managed.add(overlay);
    }

    public void remove(ManagedOverlay overlay) {
        managed.remove(overlay);
    }

    public OverlayRegistry(InteractionTracker player, AdSettings settings, InteractionLogger logger, PlaybackSource playback,
            ControlsStateBus bus, IconResolver icons, ExperimentFlags flags, java.util.Optional extras, Object factory) {
    }
}
