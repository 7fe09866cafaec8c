// Stand-in for Lottie's animation view: it holds the animation (a raw JSON resource) that it is
// given and plays it.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Sound search: k = setAnimation(raw resource), h = playAnimation.
    /** The raw resource of the animation held, 0 for none; whether it plays. */
    public int animation;
    public boolean playing;

    public void k(int rawRes) {
        animation = rawRes;
        playing = false;
    }

    public void h() {
        playing = true;
    }
}
