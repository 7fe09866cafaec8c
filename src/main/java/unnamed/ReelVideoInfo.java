package unnamed;

/**
 * The video of a reel: its ids, whether it is portrait and hides the controls itself, and its
 * offline state and type (with bit 0x40 of bitField0 when it has them).
 */
public final class ReelVideoInfo {
    public static final ReelVideoInfo DEFAULT_INSTANCE = new ReelVideoInfo();

    public int bitField0;
    public String videoId = "";
    public String entityKey = "";
    public boolean portrait;
    public boolean hideControls;
    public int offlineState;
    public int offlineType;
}
