package com.google.android.libraries.youtube.livecreation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows the state of a live stream.
 */
public class StreamStatusView extends TextView {

    public StreamStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Clears the status, as when the stream is offline. */
    public void a() {
        setText("");
    }
}
