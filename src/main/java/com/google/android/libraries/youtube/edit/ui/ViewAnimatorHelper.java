package com.google.android.libraries.youtube.edit.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layer of the go-live screen that plays its transitions over the preview.
 */
public class ViewAnimatorHelper extends FrameLayout {
    public ViewAnimatorHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
