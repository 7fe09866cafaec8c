package unnamed;

import android.graphics.Rect;

/**
 * The layout of the player's overlays: the bounds they are laid out in.
 */
public interface OverlayLayout {
    Rect getBounds();
}
