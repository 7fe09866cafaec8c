package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/**
 * The touch of a drag handle: holding it for the delay picks the row up; lifting the finger puts the
 * row down, moved by as many row heights as the finger moved. A tap that lifts before the delay is
 * a click of the handle.
 */
public final class DragHandleTouchListener implements View.OnTouchListener {
    private final View handle;
    private final DragController controller;
    private final Presenter item;
    private final Handler handler;
    private final int delayMs;
    private final Runnable startDrag;
    private boolean dragging;
    private float downY;

    public DragHandleTouchListener(View handle, DragController controller, Presenter item, Handler handler, int delayMs) {
        this.handle = handle;
        this.controller = controller;
        this.item = item;
        this.handler = handler;
        this.delayMs = delayMs;
        this.startDrag = () -> {
            dragging = true;
            controller.startDrag(item);
        };
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                handler.postDelayed(startDrag, delayMs);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(startDrag);
                if (dragging) {
                    dragging = false;
                    int rowHeight = item.getView().getHeight();
                    controller.endDrag(item, rowHeight == 0 ? 0 : Math.round((event.getRawY() - downY) / rowHeight));
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    handle.performClick();
                }
                return true;
            default:
                return true;
        }
    }
}
