package unnamed;

/**
 * The live chat backend that the chat window's session reads the chat from; the session keeps it.
 */
public final class LiveChatService {
}
