package unnamed;

/**
 * The result of a blob upload: the blob's id.
 */
public final class BlobUploadResult {
    public final String blobId;

    public BlobUploadResult(String blobId) {
        this.blobId = blobId;
    }
}
