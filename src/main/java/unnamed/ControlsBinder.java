package unnamed;

/**
 * What the time bar follows of the controls: whether they show (primary) and whether an ad
 * suppresses the time bar's texts (secondary), as the controls' bus publishes them.
 */
public final class ControlsBinder {
    public final EventStream primary;
    public final EventStream secondary;

    public ControlsBinder(ControlsStateBus bus) {
        primary = bus.visibility.map(visibility -> ((ControlsVisibility) visibility).visible).distinctUntilChanged();
        secondary = bus.adShowing;
    }
}
