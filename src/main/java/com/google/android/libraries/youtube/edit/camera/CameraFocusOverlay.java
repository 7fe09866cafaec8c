/*
 * Shows a two-circle focus indicator. The constructor inflates the layout and finds both circles.
 * startFocusAnimation then moves each circle so it is centered on the given point and starts the
 * inner and outer animations, mirroring x for right-to-left layouts.
 */
package com.google.android.libraries.youtube.edit.camera;

import anddea.youtube.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.CompositeStep;
import unnamed.LayoutStep;
import unnamed.MarginPadding;
import unnamed.TranslationStep;
import unnamed.ThemeAttrResolver;

/**
 * An animation to convey the state of the camera focus.
 */
public class CameraFocusOverlay extends FrameLayout {

    final ImageView innerCircleView;
    final ImageView outerCircleView;

    public CameraFocusOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.camera_focus_overlay, this, true);
        outerCircleView = findViewById(R.id.camera_focus_animation_outer_circle);
        innerCircleView = findViewById(R.id.camera_focus_animation_inner_circle);
    }

    public final void startFocusAnimation(int x, int y) {
        // Layout direction 1 is right-to-left, so x is measured from the right edge instead. For
        // example, in a 1080 px wide overlay, x = 200 becomes 880.
        if (this.getResources().getConfiguration().getLayoutDirection() == 1) {
            x = this.getWidth() - x;
        }

        final ImageView innerCircle = this.innerCircleView;
        Animation innerAnimation = AnimationUtils.loadAnimation(this.getContext(), R.anim.focus_inner_circle_anim);
        innerCircle.setAnimation(innerAnimation);
        final ImageView outerCircle = this.outerCircleView;
        Animation outerAnimation = AnimationUtils.loadAnimation(this.getContext(), R.anim.focus_outer_circle_anim);
        outerCircle.setAnimation(outerAnimation);
        // Offsets subtract half of the circle's size so its center lands on the point. For
        // example, x = 500 with a 120 px wide circle gives 440. The sizes come from the last
        // layout pass and are 0 before the view is measured.
        ThemeAttrResolver.updateLayoutParams(outerCircle, new CompositeStep(new LayoutStep[]{new TranslationStep(x - outerCircle.getWidth() / 2, 0), new MarginPadding(y - outerCircle.getHeight() / 2, 5, null)}), MarginLayoutParams.class);
        ImageView inner = this.innerCircleView;
        ThemeAttrResolver.updateLayoutParams(inner, new CompositeStep(new LayoutStep[]{new TranslationStep(x - inner.getWidth() / 2, 0), new MarginPadding(y - inner.getHeight() / 2, 5, null)}), MarginLayoutParams.class);
        // Both circles received their animations through setAnimation above, and start makes each
        // run from its next drawn frame.
        outerAnimation.start();
        innerAnimation.start();
    }
}
