package unnamed;

/**
 * The settings of a stream's live chat.
 */
public final class ChatSettings {
}
