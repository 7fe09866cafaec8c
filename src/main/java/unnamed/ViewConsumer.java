package unnamed;

import android.view.View;

import java.util.function.Consumer;

/**
 * What the overlay's parts do with the events they follow: the learn more's alpha (case 1), the
 * player's queue enabling previous (3), the title (11), the controls showing the top buttons (15),
 * the overlay's layout (16), a panel opening over the player (19) and the mini player's visibility
 * (20).
 */
public final class ViewConsumer implements Consumer<Object> {
    private final Object target;
    private final int index;

    public ViewConsumer(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object event) {
        switch (index) {
            case 1:
                ((View) target).setAlpha((Float) event);
                return;
            case 3:
                ((PlayerButtonsController) target).setPreviousEnabled((Boolean) event);
                return;
            case 11:
                ((TitleController) target).titleView.setText((CharSequence) event);
                return;
            case 15:
                ((OverlayButtonCoordinator) target).follow((ControlsVisibility) event);
                return;
            case 16:
                ((OverlayPositioner) target).onLayout((OverlayLayoutBounds) event);
                return;
            case 19:
                if ((Boolean) event) {
                    ((PlayerOverlayPlaybackControls) target).hideIfShowing();
                }
                return;
            case 20:
                ((PlayerOverlayPlaybackControls) target).onMiniPlayerVisibilityChanged((Integer) event, false);
                return;
            default:
                throw new IllegalStateException("No case " + index);
        }
    }
}
