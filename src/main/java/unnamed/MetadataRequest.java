package unnamed;

/**
 * A request of the live mode screen for the stream's metadata.
 */
public final class MetadataRequest {
}
