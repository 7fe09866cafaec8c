package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Helpers of the row renderers.
 */
public final class RendererUtils {
    private RendererUtils() {
    }

    /** The video's watch progress, or null when it has none. */
    public static WatchProgress getWatchProgress(PlaylistVideoRenderer video) {
        return video.watchProgress;
    }

    /** Gives the view the start margin and returns the one it had. */
    public static Integer setStartMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int previous = params.getMarginStart();
        params.setMarginStart(margin);
        view.setLayoutParams(params);
        return previous;
    }
}
