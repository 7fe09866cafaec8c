package unnamed;

import android.view.View;

/**
 * A tap on the live label retries the player: back to the live head (case 5).
 */
public final class OverlayClickListener implements View.OnClickListener {
    private final PlayerOverlayPlaybackControls controls;

    public OverlayClickListener(PlayerOverlayPlaybackControls controls, int index) {
        if (index != 5) {
            throw new IllegalStateException("No case " + index);
        }
        this.controls = controls;
    }

    @Override
    public void onClick(View view) {
        if (controls.panelController != null) {
            controls.panelController.retry();
        }
    }
}
