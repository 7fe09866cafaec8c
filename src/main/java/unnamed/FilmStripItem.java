package unnamed;

/**
 * One item of the film strip: the playback time from startMs to endMs; a chapter item (type 2)
 * shows its chapter's title.
 */
public final class FilmStripItem {
    public final long startMs;
    public final long endMs;
    public int type;
    public String chapterTitle;

    public FilmStripItem(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
