package unnamed;

/**
 * The theme of the live chat; the suggested videos presenter only keeps it.
 */
public final class ChatTheme {
}
