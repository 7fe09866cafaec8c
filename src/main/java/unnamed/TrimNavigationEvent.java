package unnamed;

/**
 * A navigation event of the trim screen.
 */
public abstract class TrimNavigationEvent {
    /** Whether the segment import sheet opens on the way. */
    public abstract boolean shouldOpenSegmentImportBottomSheet();
}
