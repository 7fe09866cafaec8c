package unnamed;

/**
 * Whether a reel's overlay content is active (shown over the paused reel) or not.
 */
public enum ReelContentContextualState {
    REEL_CONTENT_CONTEXTUAL_STATE_ACTIVE, REEL_CONTENT_CONTEXTUAL_STATE_INACTIVE
}
