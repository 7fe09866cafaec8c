package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.AlphaAnimation;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that shows and hides, with a fade of durationMs when animated; hidden, it takes its hidden
 * visibility (View.INVISIBLE 4 or View.GONE 8). Its listeners are told of each change, and so is
 * its visibility subject. Views made with one fade state share it, so they show and hide together,
 * by their alpha: they stay in place, taking touches.
 */
public final class AnimatedView {
    public final View view;
    public long durationMs;
    public int hiddenVisibility;
    private final TimeInterpolator interpolator;
    /** Whether it shows (Boolean), on each change. */
    public final EventSubject visibility;
    private final List<VisibilityListener> listeners = new ArrayList<>();
    private final boolean byAlpha;
    private boolean shown;

    public AnimatedView(View view, long durationMs, TimeInterpolator interpolator, int hiddenVisibility) {
        this.view = view;
        this.durationMs = durationMs;
        this.interpolator = interpolator;
        this.hiddenVisibility = hiddenVisibility;
        this.visibility = new EventSubject();
        this.byAlpha = false;
        shown = view.getVisibility() == View.VISIBLE;
    }

    public AnimatedView(View view, long durationMs, int hiddenVisibility) {
        this(view, durationMs, null, hiddenVisibility);
    }

    public AnimatedView(View view, FadeState fade) {
        this.view = view;
        this.interpolator = null;
        this.hiddenVisibility = View.GONE;
        this.visibility = fade.state;
        this.byAlpha = true;
        shown = view.getAlpha() > 0;
        fade.state.subscribe(visible -> apply((Boolean) visible, false));
    }

    public void addListener(VisibilityListener listener) {
        listeners.add(listener);
    }

    public void setVisible(boolean visible) {
        setVisible(visible, false);
    }

    public void setVisible(boolean visible, boolean animated) {
        if (apply(visible, animated)) {
            visibility.publish(visible);
        }
    }

    public void setHiddenVisibility(int hiddenVisibility) {
        this.hiddenVisibility = hiddenVisibility;
        if (!shown) {
            view.setVisibility(hiddenVisibility);
        }
    }

    private boolean apply(boolean visible, boolean animated) {
        if (shown == visible && (byAlpha || view.getVisibility() == (visible ? View.VISIBLE : hiddenVisibility))) {
            return false;
        }
        shown = visible;
        if (animated && durationMs > 0) {
            AlphaAnimation fade = visible ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
            fade.setDuration(durationMs);
            if (interpolator != null) {
                fade.setInterpolator(interpolator::getInterpolation);
            }
            view.startAnimation(fade);
        }
        if (byAlpha) {
            view.setAlpha(visible ? 1f : 0f);
        } else {
            view.setVisibility(visible ? View.VISIBLE : hiddenVisibility);
        }
        for (VisibilityListener listener : new ArrayList<>(listeners)) {
            listener.onVisibilityChanged(visible);
        }
        return true;
    }
}
