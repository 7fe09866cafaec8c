package unnamed;

/**
 * The settings of a chat session; the chat-off presenter makes one with the defaults.
 */
public final class ChatSessionConfig {
}
