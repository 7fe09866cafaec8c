package unnamed;

/**
 * The context that the server sends with a response.
 */
public final class ResponseContext {
}
