package unnamed;

import android.view.View;

/**
 * A click listener of the live creation views, picked by index: 20 expands the screencast controls
 * on a tap and lets them hide once left alone.
 */
public final class LiveCreationClickListener implements View.OnClickListener {
    private final Object target;
    private final int index;

    public LiveCreationClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 20: {
                ScreencastControls controls = (ScreencastControls) target;
                controls.updateInteractionTime();
                controls.expanded = true;
                controls.scheduleAutoHide();
                break;
            }
            default:
                throw new IllegalStateException("No click handler " + index);
        }
    }
}
