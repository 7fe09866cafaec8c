// Stand-in for Material's snackbar: a short message shown at the bottom of the view's screen, which
// goes away after a while.
package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class Snackbar {
    private final ViewGroup parent;
    public final TextView view;
    private final int duration;

    private Snackbar(View anchor, CharSequence text, int duration) {
        parent = (ViewGroup) anchor.getRootView();
        view = new TextView(anchor.getContext());
        view.setText(text);
        this.duration = duration;
    }

    /** duration: -1 short, 0 long, -2 until dismissed. */
    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(view, text, duration);
    }

    public static Snackbar make(View view, int textRes, int duration) {
        return new Snackbar(view, view.getResources().getText(textRes), duration);
    }

    public Snackbar setTextColor(int color) {
        view.setTextColor(color);
        return this;
    }

    public void show() {
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (duration != -2) {
            view.postDelayed(() -> parent.removeView(view), duration == -1 ? 1500 : 2750);
        }
    }
}
