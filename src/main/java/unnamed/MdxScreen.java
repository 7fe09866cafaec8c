package unnamed;

/**
 * A screen (TV) that the app can cast to.
 */
public final class MdxScreen {
}
