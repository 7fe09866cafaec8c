package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * The slide of a watch panel's view: its running animation and offset.
 */
public final class SlideAnimator {
    public ValueAnimator animator;
    public int offset;
    public View target;
}
