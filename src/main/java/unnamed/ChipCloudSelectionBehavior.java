package unnamed;

/**
 * How the chips of a chip cloud are selected.
 */
public enum ChipCloudSelectionBehavior {
    CHIP_CLOUD_SELECTION_BEHAVIOR_UNKNOWN,
    CHIP_CLOUD_SELECTION_BEHAVIOR_SINGLE;

    /** The behaviour of the number, or null for an unknown number. */
    public static ChipCloudSelectionBehavior a(int number) {
        return number >= 0 && number < values().length ? values()[number] : null;
    }
}
