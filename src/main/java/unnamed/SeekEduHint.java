package unnamed;

/**
 * The seek education hints over the player, lowest priority first (UNKNOWN for none).
 */
public enum SeekEduHint {
    UNKNOWN,
    SPEEDMASTER_FORWARD,
    SPEEDMASTER_BACKWARD,
    FINE_SCRUBBING,
    SEEK_UNDO
}
