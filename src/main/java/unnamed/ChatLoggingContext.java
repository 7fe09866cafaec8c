package unnamed;

/**
 * Given to the live chat presenters, which only take it.
 */
public final class ChatLoggingContext {
}
