package unnamed;

/**
 * The live chat session of the screen; the suggested videos presenter only keeps it.
 */
public final class ChatSession {
}
