package unnamed;

/**
 * The config of a video's captions: whether they are on.
 */
public final class CaptionConfig {
    public static final CaptionConfig DEFAULT_INSTANCE = new CaptionConfig(false);
    public final boolean enabled;

    public CaptionConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
