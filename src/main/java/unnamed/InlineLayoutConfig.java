package unnamed;

/**
 * How a video's inline player is laid out: compact (no caption toggle, no backgrounds), and the
 * freeze-frame pause layout.
 */
public final class InlineLayoutConfig {
    public final boolean compact;
    public final boolean freezeFramePause;

    public InlineLayoutConfig(boolean compact, boolean freezeFramePause) {
        this.compact = compact;
        this.freezeFramePause = freezeFramePause;
    }
}
