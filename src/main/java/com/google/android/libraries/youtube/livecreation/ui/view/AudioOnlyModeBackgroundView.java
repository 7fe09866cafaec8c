package com.google.android.libraries.youtube.livecreation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The background that stands in for the camera preview while a stream has no video.
 */
public class AudioOnlyModeBackgroundView extends FrameLayout {
    public AudioOnlyModeBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
