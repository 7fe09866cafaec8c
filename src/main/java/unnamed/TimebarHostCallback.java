package unnamed;

import android.view.View;

import java.util.function.Consumer;

/**
 * Attaches the controls to the time bar's overlay once it is inflated (case 0).
 */
public final class TimebarHostCallback implements Consumer<View> {
    private final PlayerOverlayPlaybackControls controls;
    private final int index;

    public TimebarHostCallback(PlayerOverlayPlaybackControls controls, int index) {
        this.controls = controls;
        this.index = index;
    }

    @Override
    public void accept(View view) {
        if (index != 0) {
            throw new IllegalStateException("No case " + index);
        }
        controls.attachView(view);
    }
}
