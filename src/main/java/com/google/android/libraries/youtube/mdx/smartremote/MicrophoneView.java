/*
 * An image view for the smart remote's microphone button that adds no behaviour of its own to
 * ImageView.
 */
package com.google.android.libraries.youtube.mdx.smartremote;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The smart remote's microphone button.
 */
public class MicrophoneView extends ImageView {

    public MicrophoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
