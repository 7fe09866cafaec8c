package com.google.android.libraries.youtube.livecreation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The overlay over a video frame that marks the part of it that the stream shows: the target view.
 */
public class ViewportOverlay extends View {
    public View targetView;

    public ViewportOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTargetView(View view) {
        targetView = view;
    }
}
