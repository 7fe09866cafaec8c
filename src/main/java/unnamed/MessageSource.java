package unnamed;

/**
 * The source of the messages that the chat window shows, which its session sets while it shows.
 */
public final class MessageSource {
}
