package unnamed;

/**
 * The overlay of the expanded time bar, on the controls' bus.
 */
public final class ExpandOverlayBinder implements OverlayHost {
    public ExpandOverlayBinder(TimeBarView timeBar, InteractionLogger logger, OverlayPositioner positioner,
            ChangeNotifier notifier, ComponentRef owner) {
    }
}
