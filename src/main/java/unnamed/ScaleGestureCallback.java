package unnamed;

import android.view.ScaleGestureDetector;

/**
 * Told when a pinch on the player starts, goes on and ends.
 */
public interface ScaleGestureCallback {
    void onScaleGestureStart(ScaleGestureDetector detector);

    void onScaleGesture(ScaleGestureDetector detector);

    void onScaleGestureEnd(boolean cancelled);
}
