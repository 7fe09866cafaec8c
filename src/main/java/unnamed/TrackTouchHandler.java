/*
 * Forwards each touch on the track list to a GestureDetector around the track gesture listener,
 * first recording the touched view in the shared ClickState so the listener can read it.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/** Hands the track list's touches to its gesture listener; a touch ends its click state. */
public final class TrackTouchHandler implements View.OnTouchListener {
    private final GestureDetector detector;
    private final ClickState clickState;

    public TrackTouchHandler(Context context, TrackGestureListener listener, ClickState clickState) {
        this.detector = new GestureDetector(context, listener);
        this.clickState = clickState;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        clickState.target = view;
        boolean handled = detector.onTouchEvent(event);
        // On finger lift the click start and target are cleared after detection, so the next
        // gesture starts without the last one's state.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            clickState.start = null;
            clickState.target = null;
        }
        return handled;
    }
}
