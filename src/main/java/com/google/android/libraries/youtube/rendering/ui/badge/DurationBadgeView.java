package com.google.android.libraries.youtube.rendering.ui.badge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The badge of a video's duration on its thumbnail.
 */
public class DurationBadgeView extends TextView {

    public DurationBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Gives the badge the dimension as its bottom and end margin. */
    public void f(int marginRes) {
        int margin = getResources().getDimensionPixelSize(marginRes);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        params.bottomMargin = margin;
        params.setMarginEnd(margin);
        setLayoutParams(params);
    }
}
