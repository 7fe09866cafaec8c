package unnamed;

import android.util.Size;
import android.view.Surface;

/**
 * The surface that video is drawn on, and its size; an update applies them.
 */
public abstract class SurfaceState {
    public Surface surface;
    public Size size;
    public Object pendingUpdate;

    public abstract void update();
}
