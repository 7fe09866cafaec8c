package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import java.util.ArrayList;
import java.util.List;

/**
 * Pinches on the player: each change of a pinch's scale is told to the listeners as a delta
 * (above 0 spreading, below 0 pinching in).
 */
public final class FullscreenListener implements GestureListenerItem {
    private final List<ZoomGestureListener> listeners = new ArrayList<>();
    private final ScaleGestureDetector detector;

    public FullscreenListener(Context context) {
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector gesture) {
                for (ZoomGestureListener listener : listeners) {
                    listener.onPinchDelta(gesture.getScaleFactor() - 1f);
                }
                return true;
            }
        });
    }

    public void addListener(ZoomGestureListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        detector.onTouchEvent(event);
        return detector.isInProgress();
    }
}
