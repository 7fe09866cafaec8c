/*
 * Turns raw touch events into delayed single taps, edge double taps, drags and pinch start and
 * end. On up, a copy of the tap is posted to run after the double-tap timeout, and a second down
 * within that timeout cancels it. A second pointer marks scaling, which blocks drags and taps
 * until a pointer lifts or the gesture is cancelled. Both listener fields are used without null
 * checks, so they must be set before events arrive.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Finds the gestures of the touches on the player: a tap (told once no second tap follows within
 * the double-tap timeout), a double tap on an edge (forwarded to the tap listener), a drag (its
 * distances) and a second finger down (a pinch starting, until it lifts).
 */
public final class TapGestureDetector implements GestureListenerItem {
    public ScaleGestureCallback scaleListener;
    public TapGestureListener tapListener;
    private final int touchSlop;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private float lastX;
    private float lastY;
    private boolean dragging;
    private boolean scaling;
    private boolean secondTap;
    private Runnable pendingTap;
    private long lastUpTime;

    public TapGestureDetector(ViewConfiguration configuration) {
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = false;
                // A down is a second tap only while a single tap still waits and falls within the
                // timeout of the last up: with a 300 ms timeout, an up at 1000 ms and a down at
                // 1200 ms qualify.
                secondTap = pendingTap != null && event.getEventTime() - lastUpTime <= ViewConfiguration.getDoubleTapTimeout();
                if (secondTap) {
                    handler.removeCallbacks(pendingTap);
                    pendingTap = null;
                    if (tapListener.isTouchOnEdge(event, true)) {
                        tapListener.onTouchForwarded(event, false);
                    }
                }
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                scaling = true;
                scaleListener.onScaleGestureStart(null);
                return true;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scaling) {
                    scaling = false;
                    // Setting dragging after a pinch keeps the finger that is still down from
                    // ending in a tap, and its moves report as drag distances without passing the
                    // slop again.
                    dragging = true;
                    scaleListener.onScaleGestureEnd(event.getActionMasked() == MotionEvent.ACTION_CANCEL);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                if (!scaling && (dragging || Math.hypot(dx, dy) > touchSlop)) {
                    dragging = true;
                    tapListener.onDragDistanceX(dx);
                    tapListener.onDragDistanceY(dy);
                    // Moving the anchor makes each report the change since the last reported move,
                    // not since the down.
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!secondTap && !dragging && !scaling) {
                    // The event is copied because the platform may recycle the original after
                    // dispatch, while the copy is read later by handleTouch.
                    MotionEvent tap = MotionEvent.obtain(event);
                    lastUpTime = event.getEventTime();
                    pendingTap = () -> {
                        pendingTap = null;
                        tapListener.handleTouch(tap);
                    };
                    handler.postDelayed(pendingTap, ViewConfiguration.getDoubleTapTimeout());
                }
                return true;
            default:
                return false;
        }
    }
}
