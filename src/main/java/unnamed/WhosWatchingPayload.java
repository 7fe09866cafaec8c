package unnamed;

/**
 * What changed in a who's-watching item, when only part of it needs binding again.
 */
public enum WhosWatchingPayload {
    /** Only the command that a tap runs. */
    SERVICE_ENDPOINT_UPDATE
}
