package unnamed;

/**
 * The feed's served flags, which an inline feed item only fetches.
 */
public final class FeedExperimentFlags {
}
