package unnamed;

/**
 * Formats the texts of the add-to-playlist screen; the screen only keeps it.
 */
public final class TextFormattingUtil {
}
