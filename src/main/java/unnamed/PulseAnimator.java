package unnamed;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import java.time.Duration;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A pulse of a view: it grows, then shrinks back; with reduced motion it runs for the reduced
 * duration and then fades out. Its animations and sizes are made on first use.
 */
public final class PulseAnimator {
    public static final Duration GROW_DURATION = Duration.ofMillis(250);
    public static final Duration SHRINK_DURATION = Duration.ofMillis(250);
    public static final Duration REDUCED_DURATION = Duration.ofMillis(150);
    public static final Duration FADE_DURATION = Duration.ofMillis(200);
    public final Context context;
    private final boolean reduceMotion;
    /** The pulse's sizes in pixels: its largest (48dp), its rest (30dp) and its smallest (20dp). */
    public final Lazy maxSize = LazyKt.lazy(() -> new SwitchingValueSupplier(this, 13).get());
    public final Lazy restSize = LazyKt.lazy(() -> new SwitchingValueSupplier(this, 14).get());
    public final Lazy minSize = LazyKt.lazy(() -> new SwitchingValueSupplier(this, 15).get());
    public final Lazy scaleUpAnimation = LazyKt.lazy(() -> scale(1f, (float) (int) maxSize.getValue() / (int) restSize.getValue(), 0, GROW_DURATION));
    public final Lazy scaleDownAnimation = LazyKt.lazy(() -> scale(1f, (float) (int) minSize.getValue() / (int) maxSize.getValue(), GROW_DURATION.toMillis(), SHRINK_DURATION));
    public final Lazy fadeOutAnimation = LazyKt.lazy(() -> new SwitchingValueSupplier(this, 12).get());
    public final Lazy pulse = LazyKt.lazy(() -> new SwitchingValueSupplier(this, 11).get());

    public PulseAnimator(Context context, boolean reduceMotion) {
        this.context = context;
        this.reduceMotion = reduceMotion;
    }

    public boolean reduceMotion() {
        return reduceMotion;
    }

    private static ScaleAnimation scale(float from, float to, long offset, Duration duration) {
        ScaleAnimation animation = new ScaleAnimation(from, to, from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setStartOffset(offset);
        animation.setDuration(duration.toMillis());
        return animation;
    }
}
