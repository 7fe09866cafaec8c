package unnamed;

/**
 * Loads the icons that runs of formatted text name; the runs here are plain text, so it has none to
 * load.
 */
public final class IconLoader {
}
