package unnamed;

/**
 * The volume panel over the player; its animations exist while it shows, and it goes on reset.
 */
public final class VolumeController {
    public PanelAnimations animations;

    public VolumeController(InteractionLogger tracker, InteractionLogger logger, InteractionTracker player,
            CaptionsSource captions, EventStream events, InitializationGate gate, SheetController sheet,
            ChangeNotifier notifier, ComponentRef holder, int fadeDuration, ComponentRef previewHolder,
            ControlsStateBus bus, ExperimentFlags flags) {
    }

    public void reset() {
        animations = null;
    }
}
