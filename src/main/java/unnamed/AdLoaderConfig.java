package unnamed;

/**
 * The config of an ad loader.
 */
public interface AdLoaderConfig {
}
