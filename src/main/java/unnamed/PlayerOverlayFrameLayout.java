package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * An overlay over the player's view that is a frame layout of its own.
 */
public abstract class PlayerOverlayFrameLayout extends FrameLayout {
    protected PlayerOverlayFrameLayout(Context context) {
        super(context);
    }
}
