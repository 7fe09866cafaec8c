package unnamed;

/**
 * Given to the immersive live chat's input panel and replay presenter, which only take it.
 */
public final class EventRenderer {
}
