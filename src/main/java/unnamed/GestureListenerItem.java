package unnamed;

import android.view.MotionEvent;

/**
 * A listener of the touches on the player; one that takes a touch (true) keeps it from the others.
 */
public interface GestureListenerItem {
    default boolean onTouch(MotionEvent event) {
        return false;
    }
}
