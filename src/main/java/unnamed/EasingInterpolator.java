/*
 * Hands each animation fraction straight to the wrapped interpolator and returns its result,
 * adding no easing of its own.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * An easing curve for the overlay's animations.
 */
public final class EasingInterpolator implements Interpolator {
    private final Interpolator curve;

    public EasingInterpolator(Interpolator curve) {
        this.curve = curve;
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
