package unnamed;

/**
 * Whether the controls show, and whether they move there with an animation.
 */
public final class ControlsVisibility {
    public final boolean visible;
    public final boolean animated;

    public ControlsVisibility(boolean visible, boolean animated) {
        this.visible = visible;
        this.animated = animated;
    }
}
