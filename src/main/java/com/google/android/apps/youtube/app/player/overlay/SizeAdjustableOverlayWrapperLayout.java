/*
 * Frame layout wrapping overlays that records whether its size may be adjusted and can restore its
 * layout params to fill its parent.
 */
package com.google.android.apps.youtube.app.player.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A wrapper of overlays whose size may be adjusted; reset, it fills its parent again.
 */
public class SizeAdjustableOverlayWrapperLayout extends FrameLayout {
    public boolean sizeAdjustable;

    public SizeAdjustableOverlayWrapperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSizeAdjustable(boolean sizeAdjustable) {
        this.sizeAdjustable = sizeAdjustable;
    }

    public void resetSize() {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Before the view has layout params, resetSize does nothing; otherwise reapplying the
        // params requests a new layout.
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(params);
        }
    }
}
