package unnamed;

/**
 * A change of the inline player's orientation, or of its window's focus.
 */
public final class OrientationEvent {
    public enum Type { PORTRAIT, LANDSCAPE, FOCUSED, UNFOCUSED }

    public final Type type;

    public OrientationEvent(Type type) {
        this.type = type;
    }
}
