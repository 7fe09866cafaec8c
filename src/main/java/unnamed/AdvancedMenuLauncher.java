package unnamed;

import android.app.AlertDialog;

import anddea.youtube.R;

/**
 * Opens the advanced quality menu: the resolutions the player can play, of which the one chosen is
 * played.
 */
public final class AdvancedMenuLauncher {
    private final InteractionTracker player;

    public AdvancedMenuLauncher(InteractionTracker player) {
        this.player = player;
    }

    public void open(HostActivity activity) {
        new AlertDialog.Builder(activity).setTitle(R.string.video_quality_advanced)
                .setItems(player.resolutions.toArray(new String[0]), (dialog, which) -> player.resolution = player.resolutions.get(which))
                .show();
    }
}
