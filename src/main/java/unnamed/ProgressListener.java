package unnamed;

/**
 * Asks for the stream's metadata and checks it.
 */
public interface ProgressListener {
    void onMetadataRequested(MetadataRequest request, int step);

    void validateMetadata(ValidationRequest request);
}
