package unnamed;

/**
 * The regions of the player's width: 1 the left (rewind) edge, 2 the right (forward) edge, 0 the
 * middle. The edges are a third of the width each, or a quarter with the special edge.
 */
public final class TouchRegions {
    private TouchRegions() {
    }

    public static int regionAt(int x, int width, boolean specialEdge) {
        int edge = specialEdge ? width / 4 : width / 3;
        if (x < edge) {
            return 1;
        }
        return x >= width - edge ? 2 : 0;
    }
}
