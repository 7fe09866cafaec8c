package unnamed;

/**
 * Makes the previews shown while scrubbing; the suggested videos presenter only keeps it.
 */
public final class ScrubbingPreviewFactory {
}
