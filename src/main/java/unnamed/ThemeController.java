package unnamed;

/**
 * Given to the live chat presenters and the ticker layout, which only take it.
 */
public final class ThemeController {
}
