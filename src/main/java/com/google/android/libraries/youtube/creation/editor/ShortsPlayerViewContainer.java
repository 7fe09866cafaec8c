package com.google.android.libraries.youtube.creation.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.PlayerViewConfig;

/**
 * Holds the player's view in the shape its config gives: as wide as it may be and as high as the
 * width to height asks, or fitted within the space when it is not to fill the width.
 */
public class ShortsPlayerViewContainer extends FrameLayout {
    private PlayerViewConfig config;

    public ShortsPlayerViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void configure(PlayerViewConfig config) {
        this.config = config;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (config == null || config.aspectRatio <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (width / config.aspectRatio);
        int maxHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        if (!config.fillWidth && View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.UNSPECIFIED && height > maxHeight) {
            height = maxHeight;
            width = (int) (height * config.aspectRatio);
        }
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }
}
