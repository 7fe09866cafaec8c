package unnamed;

/**
 * Told the playback time of a film strip thumbnail that was picked.
 */
public interface FilmStripListener {
    void seekTo(long timeMs);
}
