package unnamed;

/**
 * A flag of the media played, which no overlay listener here takes.
 */
public final class MediaFlag {
}
