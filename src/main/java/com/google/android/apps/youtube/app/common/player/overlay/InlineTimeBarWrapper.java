/*
 * A frame layout wrapping the inline player's time bar, whose reference it takes from its inflated
 * children.
 */
package com.google.android.apps.youtube.app.common.player.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import anddea.youtube.R;

import unnamed.TimeBarPresenter;

/**
 * The view that holds the inline player's time bar.
 */
public class InlineTimeBarWrapper extends FrameLayout {
    public TimeBarPresenter timeBar;

    public InlineTimeBarWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Null before inflation finishes, or if the layout has no view with this id.
        timeBar = findViewById(R.id.inline_time_bar);
    }
}
