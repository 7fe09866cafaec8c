package unnamed;

/**
 * Logs the edits made to a clip.
 */
public final class ClipEditLogger {
}
