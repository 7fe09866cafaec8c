/*
 * Converts between timeline durations and pixel widths at one fixed scale.
 */
package unnamed;

import java.time.Duration;

/** How many pixels a second of the timeline takes. */
public final class TimeScale {
    private final float pixelsPerSecond;

    public TimeScale(float pixelsPerSecond) {
        this.pixelsPerSecond = pixelsPerSecond;
    }

    public float toPixels(Duration duration) {
        return duration.toMillis() * pixelsPerSecond / 1000f;
    }

    public Duration toDuration(float pixels) {
        // Truncates toward zero: 75 px at 50 px per second gives 1500 ms.
        return Duration.ofMillis((long) (pixels * 1000f / pixelsPerSecond));
    }
}
