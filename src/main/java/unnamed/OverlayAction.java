package unnamed;

import android.widget.TextView;

import java.util.function.Consumer;

/**
 * Shows the video's title in the controls overlay that owns the time bar (case 1).
 */
public final class OverlayAction implements Consumer<Object> {
    private final Object target;
    private final int index;

    public OverlayAction(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object title) {
        switch (index) {
            case 1:
                PlayerOverlayPlaybackControls controls = (PlayerOverlayPlaybackControls) target;
                TextView titleView = controls.overlayView.findViewById(anddea.youtube.R.id.player_video_title_view);
                if (titleView != null) {
                    titleView.setText((CharSequence) title);
                }
                return;
            default:
                throw new IllegalStateException("No case " + index);
        }
    }
}
