package unnamed;

/**
 * The events that experiments log.
 */
public enum ClientExperimentEventType {
    GENERIC_CLIENT_EXPERIMENT_EVENT_TYPE_RETURNED_TO_VIDEO_AFTER_FAILED_ATTEMPT_TO_BACKGROUND
}
