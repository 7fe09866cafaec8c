package unnamed;

import android.view.View;

import anddea.youtube.R;

/**
 * Keeps the view of a reel's overlay that its interactions are laid out beside (the anchor): the
 * footer in the overlay's layout, the overlay layout in the legacy one.
 */
public final class InteractionRegistrar {
    private View anchorView;

    public void registerOverlay(ReelPlayerOverlay overlay) {
        anchorView = overlay.findViewById(R.id.reel_player_footer_container);
    }

    public void registerLegacyOverlay(ReelPlayerOverlay overlay) {
        anchorView = overlay.findViewById(R.id.reel_player_overlay_layout);
    }

    public View getAnchorView() {
        return anchorView;
    }
}
