package unnamed;

/**
 * Routes a playback's player responses to their handler.
 */
public final class ResponseRouter {
    public PlayerResponseHandler handler;
}
