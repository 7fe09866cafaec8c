package com.google.android.libraries.youtube.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view in the app's type style.
 */
public class YouTubeTextView extends TextView {

    public YouTubeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
