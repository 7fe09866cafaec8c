package unnamed;

import android.app.Fragment;

/** Ties a screen's view to its peer, which its views' code finds there. */
public final class PeerViews {
    private PeerViews() {
    }

    public static void bind(Fragment fragment, Object peer) {
        if (fragment.getView() != null) {
            fragment.getView().setTag(anddea.youtube.R.id.media_grid_peer, peer);
        }
    }
}
