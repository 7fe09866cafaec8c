package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * What a reel's touch handler tells of the gestures on the reel: taps, long presses, seeking drags
 * and pinches, and what it asks before it acts.
 */
public interface ReelGestureListener {
    boolean canStartGesture(float x, float y, int pointerCount);

    boolean isGestureAllowed();

    boolean isSwipeEnabled();

    boolean shouldInterceptEvent(MotionEvent event);

    boolean isOutsideExcludedArea(MotionEvent event);

    void onInteractionEnd();

    void onLongPress();

    boolean onLongPressHaptic();

    void onSeekStart();

    void onSeekEnd();

    void onScaleStart(float pivotX, float pivotY);

    void scaleContent(float scaleFactor);

    void translateContent(float dx, float dy);

    void onScaleEnd();

    void blockParentIntercept();

    View getTapFeedbackView();
}
