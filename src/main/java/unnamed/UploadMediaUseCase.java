package unnamed;

/**
 * What media is uploaded for, with its number in the request.
 */
public enum UploadMediaUseCase {
    UPLOAD_MEDIA_USE_CASE_GALLERY_I2V(1);

    public final int number;

    UploadMediaUseCase(int number) {
        this.number = number;
    }
}
