package com.google.android.libraries.youtube.creation.trim;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The area of the trim controls, hidden until the screen sets it up.
 */
public class TrimVideoControllerView extends FrameLayout {

    public TrimVideoControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize() {
        setVisibility(VISIBLE);
    }
}
