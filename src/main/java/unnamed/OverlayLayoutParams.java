package unnamed;

import android.view.ViewGroup;

/**
 * The layout params of an overlay in the player's view, and whether it takes the video's size.
 */
public final class OverlayLayoutParams extends ViewGroup.LayoutParams {
    public final boolean matchVideo;

    public OverlayLayoutParams(int width, int height, boolean matchVideo) {
        super(width, height);
        this.matchVideo = matchVideo;
    }
}
