package unnamed;

/**
 * The trim screen's header: its multi-segment progress bar (set when bit 1 is).
 */
public final class TrimHeaderRenderer {
    public int bitField;
    public MultiSegmentProgressRenderer progressBar;
}
