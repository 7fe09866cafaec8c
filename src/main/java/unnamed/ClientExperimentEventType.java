package unnamed;

/**
 * The events that experiments log; value is the number an ExperimentEvent keeps.
 */
public enum ClientExperimentEventType {
    GENERIC_CLIENT_EXPERIMENT_EVENT_TYPE_RETURNED_TO_VIDEO_AFTER_FAILED_ATTEMPT_TO_BACKGROUND,
    GENERIC_CLIENT_EXPERIMENT_EVENT_TYPE_ACCESSIBILITY_MODE_ENABLED;

    public final int value = ordinal();
}
