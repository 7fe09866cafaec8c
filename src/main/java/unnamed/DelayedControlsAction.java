/*
 * Sets the visibility type on the controls' state bus once the task action completes, with the
 * type picked by the index fixed at construction.
 */
package unnamed;

/**
 * Ends the controls' animation: hidden (case 4) or showing (case 5).
 */
public final class DelayedControlsAction extends TaskAction {
    private final PlayerOverlayPlaybackControls controls;
    private final int index;

    public DelayedControlsAction(PlayerOverlayPlaybackControls controls, int index) {
        this.controls = controls;
        this.index = index;
    }

    @Override
    protected void onComplete() {
        // Any index but 4 or 5 is caught only here, when the action completes, not when the action
        // is made.
        switch (index) {
            case 4:
                controls.controlsStateBus.setVisibilityType(ControlsVisibilityType.CONTROLS_VISIBILITY_HIDDEN);
                return;
            case 5:
                controls.controlsStateBus.setVisibilityType(ControlsVisibilityType.CONTROLS_VISIBILITY_SHOWING);
                return;
            default:
                throw new IllegalStateException("No case " + index);
        }
    }
}
