/*
 * A text view that adds nothing to TextView; both constructors end in the same superclass call.
 */
package com.google.android.libraries.youtube.rendering.ui.spec.typography;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view in the app's type style.
 */
public class YouTubeAppCompatTextView extends TextView {

    public YouTubeAppCompatTextView(Context context) {
        // Passes null attributes, so a view built in code gets no XML styling.
        this(context, null);
    }

    public YouTubeAppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
