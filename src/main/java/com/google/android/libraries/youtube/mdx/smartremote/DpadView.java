package com.google.android.libraries.youtube.mdx.smartremote;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The smart remote's D-pad: a tap in its middle is enter, elsewhere the direction from the middle
 * that the tap lies furthest along. Each key goes to the listener by its KeyEvent name.
 */
public class DpadView extends View {
    public Listener listener;

    public interface Listener {
        void onDpadEvent(String key);
    }

    public DpadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            if (listener != null) {
                listener.onDpadEvent(keyAt(event.getX() - getWidth() / 2f, event.getY() - getHeight() / 2f));
            }
        }
        return true;
    }

    private String keyAt(float dx, float dy) {
        if (Math.abs(dx) < getWidth() / 6f && Math.abs(dy) < getHeight() / 6f) {
            return "KEYCODE_DPAD_CENTER";
        }
        if (Math.abs(dx) > Math.abs(dy)) {
            return dx < 0 ? "KEYCODE_DPAD_LEFT" : "KEYCODE_DPAD_RIGHT";
        }
        return dy < 0 ? "KEYCODE_DPAD_UP" : "KEYCODE_DPAD_DOWN";
    }
}
