package unnamed;

/**
 * How taps on the player work: whether its edges take double taps.
 */
public final class TapConfig {
    public static final TapConfig DEFAULT = new TapConfig();

    public boolean edgeTapEnabled;
}
