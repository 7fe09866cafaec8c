package unnamed;

/**
 * How a dialog's window comes and goes: the style of its window animations.
 */
public final class WindowStyle {
    public final int animations;

    public WindowStyle(int animations) {
        this.animations = animations;
    }
}
