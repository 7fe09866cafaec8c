package unnamed;

/**
 * The controls' animator, which the view binder only takes.
 */
public final class ControlsAnimator {
}
