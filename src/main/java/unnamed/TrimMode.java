package unnamed;

/** The timeline's mode while one segment is trimmed: its track shows only that segment. */
public final class TrimMode extends TimelineMode {
    public static final TrimMode INSTANCE = new TrimMode();
}
