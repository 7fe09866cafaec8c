package unnamed;

/**
 * Given to the immersive live chat's ticker layout, which only takes it.
 */
public final class ThemeResolver {
}
