package unnamed;

/**
 * Given to the immersive live chat's replay presenter, which only takes it.
 */
public final class ChatLogger {
}
