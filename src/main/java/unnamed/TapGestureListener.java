package unnamed;

import android.view.MotionEvent;

/**
 * Told of the taps and drags on the player.
 */
public interface TapGestureListener {
    void handleTouch(MotionEvent event);

    void onTouchForwarded(MotionEvent event, boolean allowScrub);

    boolean isTouchOnEdge(MotionEvent event, boolean checkSpecialEdge);

    void onDragDistanceX(float delta);

    void onDragDistanceY(float delta);
}
