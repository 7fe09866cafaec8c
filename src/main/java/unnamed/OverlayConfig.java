/*
 * Immutable overlay display settings: callers set fields on a mutable Builder and call build,
 * which copies them into final fields. A setter left uncalled leaves false or 0.
 */
package unnamed;

/**
 * How the overlay shows: persistent, forced, animated, enabled, and how long it waits to hide.
 */
public final class OverlayConfig {
    public final boolean persistent;
    public final boolean forced;
    public final boolean animated;
    public final boolean enabled;
    public final long hideDelayMs;

    /**
     * Package-private, so instances come from builder().build(); later builder changes do not
     * touch a config already built.
     */
    OverlayConfig(Builder builder) {
        persistent = builder.persistent;
        forced = builder.forced;
        animated = builder.animated;
        enabled = builder.enabled;
        hideDelayMs = builder.hideDelayMs;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The setters return void, so calls cannot be chained, and one builder can be built again,
     * each build copying its current values.
     */
    public static final class Builder {
        boolean persistent;
        boolean forced;
        boolean animated;
        boolean enabled;
        long hideDelayMs;

        public void setPersistent(boolean persistent) {
            this.persistent = persistent;
        }

        public void setForced(boolean forced) {
            this.forced = forced;
        }

        public void setAnimated(boolean animated) {
            this.animated = animated;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setHideDelayMs(long hideDelayMs) {
            this.hideDelayMs = hideDelayMs;
        }

        public OverlayConfig build() {
            return new OverlayConfig(this);
        }
    }
}
