package unnamed;

/**
 * Builds the settings of a chat session.
 */
public final class ChatSessionConfigBuilder {
    public ChatSessionConfig build() {
        return new ChatSessionConfig();
    }
}
