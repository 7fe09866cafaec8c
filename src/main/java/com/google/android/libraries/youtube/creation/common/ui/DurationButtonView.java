package com.google.android.libraries.youtube.creation.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The creation screens' button that shows a duration.
 */
public class DurationButtonView extends Button {

    public DurationButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
