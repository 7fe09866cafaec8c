package com.google.android.libraries.youtube.common.ui.swipelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row's layout with its swipe actions: the row's content first, then the action buttons after it.
 */
public class SwipeLayout extends LinearLayout {

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
