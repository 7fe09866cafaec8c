/*
 * Inline player frame that finds its video and overlay children after inflation and republishes
 * view callbacks as events: visibility changes on one subject, and both configuration and window
 * focus changes on the orientation subject, so its listeners receive orientation and focus events
 * alike.
 */
package com.google.android.apps.youtube.app.common.ui.inline;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.view.View;

import anddea.youtube.R;

import unnamed.EventSubject;
import unnamed.OrientationEvent;

/**
 * The inline player's view: the video (playerView) with its overlays over it (overlayView). It
 * tells whether it is shown (visibility, Boolean) and its orientation and window focus
 * (orientation, OrientationEvent) as they change.
 */
public class InlinePlayerContainer extends FrameLayout {
    public View playerView;
    public View overlayView;
    public final EventSubject visibility = new EventSubject();
    public final EventSubject orientation = new EventSubject();

    public InlinePlayerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both are null if the inflated layout lacks these ids.
        playerView = findViewById(R.id.inline_player_view);
        overlayView = findViewById(R.id.inline_player_overlay);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Uses isShown() rather than the passed visibility, so hiding any ancestor also publishes
        // false, because the whole parent chain must be visible.
        this.visibility.publish(isShown());
    }

    @Override
    protected void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Any orientation other than landscape, including an undefined one, is published as
        // portrait.
        orientation.publish(new OrientationEvent(config.orientation == Configuration.ORIENTATION_LANDSCAPE
                ? OrientationEvent.Type.LANDSCAPE : OrientationEvent.Type.PORTRAIT));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        orientation.publish(new OrientationEvent(hasFocus ? OrientationEvent.Type.FOCUSED : OrientationEvent.Type.UNFOCUSED));
    }
}
