package unnamed;

/**
 * The state of the Shorts editor that a screen of it was opened with.
 */
public final class ShortsEditorState {
}
