package unnamed;

/**
 * Reads frames and facts from a clip's media.
 */
public final class MediaRetriever {
}
