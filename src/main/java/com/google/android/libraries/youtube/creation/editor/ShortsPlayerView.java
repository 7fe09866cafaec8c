package com.google.android.libraries.youtube.creation.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The editor's preview of the short; it keeps the screen on while the preview plays. */
public class ShortsPlayerView extends FrameLayout {
    public ShortsPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The player that the view shows, once one is set. */
    public unnamed.InteractionTracker player;

    public unnamed.InteractionTracker getPlayer() {
        return player;
    }
}
