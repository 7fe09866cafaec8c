package unnamed;

/**
 * The options of the inline time bar's scrubbing preview, which its factory only takes.
 */
public final class PreviewOptions {
}
