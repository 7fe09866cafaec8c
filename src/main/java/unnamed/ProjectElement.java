package unnamed;

/** A graphical element of the project (a text or a sticker) shown over a segment. */
public final class ProjectElement {
    public final long id;
    public final long segmentId;
    public final boolean sticker;
    /** The words of a text element; null for a sticker. */
    public final String text;

    public ProjectElement(long id, long segmentId, boolean sticker, String text) {
        this.id = id;
        this.segmentId = segmentId;
        this.sticker = sticker;
        this.text = text;
    }
}
