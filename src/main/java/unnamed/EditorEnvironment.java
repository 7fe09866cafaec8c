package unnamed;

/**
 * The editor's environment that the trim presenters hold; nothing is asked of it here.
 */
public final class EditorEnvironment {
}
