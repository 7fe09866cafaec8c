/*
 * Splits the touches of a reel's overlay between a pinch detector and a gesture detector and keeps
 * the flags of the gesture under way; handleTouchEvent feeds both detectors, their callbacks set
 * scaling, seeking or longPressing and call the overlay, and an up or cancel applies a pending
 * seek and clears everything through release.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Turns the touches on a reel's overlay into its gestures: a tap (play or pause), a long press
 * (double speed until the finger lifts), a sideways drag (a seek by the part of the overlay's width
 * dragged, made as the finger lifts) and a pinch (zoom and move); pauses and plays the player and
 * shows the tap feedback.
 */
public final class ReelTouchHandler extends GestureDetector.SimpleOnGestureListener
        implements ScaleGestureDetector.OnScaleGestureListener {
    private final ReelPlayerOverlay overlay;
    private final InteractionTracker player;
    private final GestureDetector gestures;
    private final ScaleGestureDetector pinches;
    private boolean scaling;
    private boolean seeking;
    private boolean longPressing;
    /**
     * Pixels dragged rightward since the touch began, summed from scroll steps.
     */
    private float seekDistance;
    /**
     * Last pinch focus, so each scale step moves the content by how far the focus moved.
     */
    private float focusX;
    private float focusY;

    ReelTouchHandler(ReelPlayerOverlay overlay, InteractionTracker player) {
        this.overlay = overlay;
        this.player = player;
        gestures = new GestureDetector(overlay.getContext(), this);
        pinches = new ScaleGestureDetector(overlay.getContext(), this);
    }

    public boolean handleTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Only a down can be refused; a refused down reaches neither detector.
        if (action == MotionEvent.ACTION_DOWN && !overlay.canStartGesture(event.getX(), event.getY(), event.getPointerCount())) {
            return false;
        }
        // Pinches go first so scaling is already set when onScroll runs for the same event.
        pinches.onTouchEvent(event);
        boolean handled = gestures.onTouchEvent(event) || scaling;
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (seeking && overlay.getWidth() > 0) {
                // The seek is the dragged share of the width times the duration: 270 px on a 1080
                // px overlay over 60000 ms seeks by 15000 ms; the width test keeps the division
                // off zero.
                player.seekBy((long) (seekDistance / overlay.getWidth() * player.durationMillis));
                overlay.onSeekEnd();
            }
            // Runs on cancel as well, so a long press never leaves the speed doubled.
            release();
        }
        return handled;
    }

    public void pause() {
        player.pause();
        View feedback = overlay.getTapFeedbackView();
        if (feedback != null) {
            feedback.setVisibility(View.VISIBLE);
        }
    }

    public void play() {
        player.play();
    }

    public void hideFeedback() {
        View feedback = overlay.getTapFeedbackView();
        if (feedback != null) {
            feedback.setVisibility(View.GONE);
        }
    }

    /** Drops the gesture under way; a long press gives back the normal speed. */
    public void release() {
        if (longPressing) {
            player.setSpeed(1f);
        }
        seeking = scaling = longPressing = false;
        seekDistance = 0;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        overlay.onInteractionEnd();
        return true;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        longPressing = true;
        overlay.onLongPress();
    }

    @Override
    public boolean onScroll(MotionEvent first, MotionEvent event, float dx, float dy) {
        if (scaling || longPressing || event.getPointerCount() > 1) {
            return false;
        }
        // A drag becomes a seek at the first step that is more sideways than vertical; steps
        // before that are still summed.
        if (!seeking && Math.abs(dx) > Math.abs(dy)) {
            seeking = true;
            overlay.onSeekStart();
        }
        // Scroll dx is the old x minus the new, so a rightward drag adds.
        seekDistance -= dx;
        return seeking;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        scaling = true;
        focusX = detector.getFocusX();
        focusY = detector.getFocusY();
        overlay.onScaleStart(focusX, focusY);
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        overlay.scaleContent(detector.getScaleFactor());
        // A focus moving from (500, 800) to (510, 790) moves the content by (10, -10).
        overlay.translateContent(detector.getFocusX() - focusX, detector.getFocusY() - focusY);
        focusX = detector.getFocusX();
        focusY = detector.getFocusY();
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        scaling = false;
        overlay.onScaleEnd();
    }
}
