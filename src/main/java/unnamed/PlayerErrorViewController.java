/*
 * Finds the error container, the error text and the action button stub in the player overlay. It
 * starts the container hidden and makes the error text focusable and tagged with
 * disallow_player_overlay_tap_listener. n shows or hides the container whenever the playback error
 * state flips, and shouldShowActions reports from the experiment and error flags whether error
 * actions apply. The other interface callbacks are empty.
 */
package unnamed;

import anddea.youtube.R;

import android.view.View;
import android.widget.TextView;

// Binds the player error view found in the player overlay.
public final class PlayerErrorViewController implements OverlayHost {
    private final ExperimentFlags experiments;
    public final ElementBinderFactory clickHandler;
    public final InteractionLogger eventLogger;
    public final TextView errorText;
    public final View errorContainer;
    public final View actionButtonsStub;

    public PlayerErrorInfo errorInfo = null;
    public ErrorDetails errorDetails = null;
    /** The player's panel, which the retry button retries. */
    public OverlayPanel panel;

    private boolean visible;

    public PlayerErrorViewController(View playerOverlayView, ElementBinderFactory clickHandler, InteractionLogger eventLogger, ExperimentFlags experiments) {
        // The overlay must contain the container; a null lookup makes the next line throw
        // NullPointerException.
        this.errorContainer = playerOverlayView.findViewById(R.id.player_error_view_container);
        this.errorText = (TextView) errorContainer.findViewById(R.id.player_error_view);
        errorText.setTag(R.id.disallow_player_overlay_tap_listener, true);
        // Stays hidden until n reports an error.
        errorContainer.setVisibility(View.GONE);

        errorText.setFocusable(true);

        this.actionButtonsStub = playerOverlayView.findViewById(R.id.player_error_action_buttons_stub);

        this.clickHandler = clickHandler;
        this.eventLogger = eventLogger;
        this.experiments = experiments;

        ViewAccessibilityHelper.u(errorText);

        // Registered on the overlay view itself, so it runs on each layout change of the whole
        // overlay, not only of the error text.
        playerOverlayView.addOnLayoutChangeListener(new ErrorTextFocusLayoutListener(this, 9));
    }

    @Override
    public final void A(boolean value) {
    }

    @Override
    public final void B(boolean value) {
    }

    @Override
    public final void C(boolean value) {
    }

    @Override
    public final void D(boolean value) {
    }

    @Override
    public final void E(boolean value) {
    }

    @Override
    public final void F(int value) {
    }

    @Override
    public final void G(boolean value) {
    }

    /**
     * Returns true only when gc() is true and errorDetails is set with bit 8 of b on. For example,
     * b = 12 gives 12 & 8 = 8 and true, while b = 4 gives false.
     */
    final boolean shouldShowActions() {
        if (experiments.gc()) {
            ErrorDetails errorDetails = this.errorDetails;
            if (errorDetails != null && (errorDetails.b & 8) != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void e(boolean value) {
    }

    @Override
    public final void iP(boolean value) {
    }

    @Override
    public final void iX(boolean value) {
    }

    @Override
    public final void jb(boolean value) {
    }

    @Override
    public final void jc(boolean value) {
    }

    @Override
    public final void jd(abpv event) {
    }

    @Override
    public final void l(altl event) {
    }

    @Override
    public final void m(boolean value) {
    }

    @Override
    public final void n(PlaybackState playbackPlusErrorEvent) {
        // Only a change in error state updates the view, and repeated events with the same state
        // return early.
        if (visible == playbackPlusErrorEvent.isError()) return;
        visible = playbackPlusErrorEvent.isError();

        // The container's visibility follows the value just stored, so it always matches the
        // latest error state.
        boolean visible = this.visible;
        ViewUtils.setVisible(errorContainer, visible);
    }

    @Override
    public final void o(PlayerOverlayState state) {
    }

    @Override
    public final void s(boolean value) {
    }

    @Override
    public final void t(boolean value) {
    }

    @Override
    public final void u(boolean value) {
    }

    @Override
    public final void v(boolean value) {
    }

    @Override
    public final void w(MediaFlag flag) {
    }

    @Override
    public final void x(VideoItem item) {
    }

    @Override
    public final void y(boolean value) {
    }

    @Override
    public final void z(boolean value) {
    }
}
