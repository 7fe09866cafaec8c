package unnamed;

/**
 * Hears the live chat; the chat views keep it.
 */
public final class ChatListener {
}
