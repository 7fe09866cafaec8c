package unnamed;

/**
 * Presents the chat in the chat window, which has a field for it.
 */
public final class ChatPresenter {
}
