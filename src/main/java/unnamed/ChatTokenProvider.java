package unnamed;

/**
 * Given to the immersive live chat's swipeable controller and replay presenter, which only take it.
 */
public final class ChatTokenProvider {
}
