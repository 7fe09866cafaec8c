package unnamed;

/** Marks of a load's latency. */
public enum LatencyActionType {
    CREATION_MEDIA_PICKER_LOAD_START, CREATION_MEDIA_PICKER_LOAD_END
}
