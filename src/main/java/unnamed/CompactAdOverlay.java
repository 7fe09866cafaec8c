package unnamed;

import android.content.Context;

import anddea.youtube.R;

/**
 * The compact ad overlay: its CompactMessage's text over the player.
 */
public final class CompactAdOverlay extends DefaultAdOverlay {
    public CompactAdOverlay(Context context, ImageLoader imageLoader, InteractionLogger adTracker) {
        super(context, imageLoader, adTracker, R.id.compact_ad_overlay_stub, R.id.compact_ad_overlay);
    }
}
