package com.google.android.libraries.youtube.creation.timeline.ui.slip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view over the tracks in which a trimmed segment's content slips. */
public class SlipEditView extends FrameLayout {
    public SlipEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
