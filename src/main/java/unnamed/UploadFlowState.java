package unnamed;

/**
 * Where the upload of a made Short stands.
 */
public final class UploadFlowState {
}
