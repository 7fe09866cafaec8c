package unnamed;

/**
 * The state of an image project: the edits made to the image, and whether they may be exported
 * and cropped.
 */
public final class ImageProjectState {
    public boolean exportEnabled;
    public boolean cropEnabled;
}
