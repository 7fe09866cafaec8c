package unnamed;

/**
 * The MDX part of the media routing. The cast session controller only keeps it.
 */
public final class MdxMediaRouter {
}
