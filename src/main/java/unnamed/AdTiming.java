package unnamed;

/**
 * When ads are requested.
 */
public interface AdTiming {
}
