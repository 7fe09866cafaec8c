package unnamed;

/**
 * The state of a film strip: its mode.
 */
public final class FilmStripStateFactory {
    public final int mode;

    public FilmStripStateFactory(int mode) {
        this.mode = mode;
    }
}
