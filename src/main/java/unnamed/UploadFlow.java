package unnamed;

/**
 * The flows that an upload starts in.
 */
public enum UploadFlow {
    DEFAULT
}
