package unnamed;

/**
 * Makes the state of a film strip of the mode given.
 */
public final class FilmStripComponents {
    public FilmStripStateFactory createState(int mode) {
        return new FilmStripStateFactory(mode);
    }
}
