package unnamed;

/**
 * The support of the inline time bar's scrubbing preview, which its factory only takes.
 */
public final class TimeBarSupport {
}
