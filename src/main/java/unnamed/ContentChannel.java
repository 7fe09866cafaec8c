package unnamed;

/** A channel of the editor's content that the segment import sheet is handed; the sheet sends nothing through it. */
public final class ContentChannel {
}
