package unnamed;

/**
 * How a video fills its player: SMART_SCALE fills it unless too much would be cut away.
 */
public enum ScaleType {
    SMART_SCALE
}
