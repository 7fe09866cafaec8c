/*
 * Holds a tap position as two pixel floats with value equality.
 */
package unnamed;

import java.util.Objects;

/**
 * Where the player was tapped, in pixels.
 */
public final class TapPoint {
    public final float x;
    public final float y;

    public TapPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        // Uses exact float comparison, so points even a fraction of a pixel apart are unequal.
        return other instanceof TapPoint && x == ((TapPoint) other).x && y == ((TapPoint) other).y;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y);
    }
}
