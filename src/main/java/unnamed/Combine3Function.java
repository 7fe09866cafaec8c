package unnamed;

/**
 * Whether the player is in picture-in-picture with the controls inflated (case 6).
 */
public final class Combine3Function implements EventStream.Function3 {
    private final int index;

    public Combine3Function(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object pip, Object playback, Object inflated) {
        if (index != 6) {
            throw new IllegalStateException("No case " + index);
        }
        return (Boolean) pip && (Boolean) inflated;
    }
}
