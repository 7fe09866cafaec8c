package unnamed;

/**
 * How the player scales a reel's video.
 */
public final class ScaleSpec {
    public final ScaleType type;

    private ScaleSpec(ScaleType type) {
        this.type = type;
    }

    public static ScaleSpec of(ScaleType type) {
        return new ScaleSpec(type);
    }
}
