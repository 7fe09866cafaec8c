package unnamed;

/**
 * Fetches the live chat from the server for the chat window's session, which keeps it.
 */
public final class Fetcher {
}
