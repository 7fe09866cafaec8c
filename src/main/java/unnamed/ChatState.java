package unnamed;

/**
 * The state of the chat in the chat window, which has a field for it.
 */
public final class ChatState {
}
