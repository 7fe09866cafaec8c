package unnamed;

import android.graphics.Point;

import java.util.Optional;

/**
 * Where the player was tapped, and the view to take a touch at a point.
 */
public interface TouchPointSource {
    EventStream getSurfaceStream();

    Optional getTouchTarget(Point point);
}
