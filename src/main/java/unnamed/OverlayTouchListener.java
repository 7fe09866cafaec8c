package unnamed;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A touch listener of overlays, picked by index: 1 keeps the screencast controls shown while they
 * are touched, and moves them to the top or bottom half of the screen that they are dragged to.
 */
public final class OverlayTouchListener implements View.OnTouchListener {
    private final Object target;
    private final int index;
    private float downY;

    public OverlayTouchListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (index) {
            case 1: {
                ScreencastControls controls = (ScreencastControls) target;
                controls.updateInteractionTime();
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    downY = event.getRawY();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(event.getRawY() - downY) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
                    int screenHeight = view.getResources().getDisplayMetrics().heightPixels;
                    controls.setGravity(event.getRawY() > screenHeight / 2f ? Gravity.BOTTOM : Gravity.TOP);
                    return true;
                }
                return false;
            }
            default:
                throw new IllegalStateException("No touch handler " + index);
        }
    }
}
