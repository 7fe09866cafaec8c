/*
 * The index picks both the action and how the target is cast. Case 13 retries through the error
 * view controller's panel, and cases 18 to 20 drive the buttons controller's player.
 */
package unnamed;

import android.view.View;

/**
 * Taps on the player's buttons: retry of the error view (case 13), next (18), previous (19) and fast
 * forward (20).
 */
public final class ButtonClickListener implements View.OnClickListener {
    private final Object target;
    private final int index;

    public ButtonClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 13:
                OverlayPanel panel = ((PlayerErrorViewController) target).panel;
                // If the controller has no panel yet, the tap does nothing.
                if (panel != null) {
                    panel.retry();
                }
                return;
            case 18:
                ((PlayerButtonsController) target).player.next();
                return;
            case 19:
                ((PlayerButtonsController) target).player.previous();
                return;
            case 20:
                ((PlayerButtonsController) target).player.seekBy(PlayerButtonsController.SEEK_MILLIS);
                return;
            default:
                // This is thrown on click, not in the constructor, so a listener with an unknown
                // index only fails when it is tapped.
                throw new IllegalStateException("No case " + index);
        }
    }
}
