package unnamed;

/**
 * Given to the playlist video row, which only takes it.
 */
public final class ConfigFlags {
}
