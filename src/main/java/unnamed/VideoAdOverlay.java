package unnamed;

import android.content.Context;

import anddea.youtube.R;

/**
 * The ad overlay of a call-to-action laid out with the video: its title over the player.
 */
public final class VideoAdOverlay extends DefaultAdOverlay {
    public VideoAdOverlay(Context context, ImageLoader imageLoader, InteractionLogger adTracker) {
        super(context, imageLoader, adTracker, R.id.video_ad_overlay_stub, R.id.video_ad_overlay);
    }
}
