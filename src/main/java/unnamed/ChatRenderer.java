package unnamed;

/**
 * Renders the live chat. The screencast controls only keep it.
 */
public final class ChatRenderer {
}
