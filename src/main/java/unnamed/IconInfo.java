package unnamed;

/**
 * An icon that the server names: its type number, present when presence bit 1 is set.
 */
public final class IconInfo {
    public final int presenceBits;
    public final int iconType;

    public IconInfo(int iconType) {
        this.presenceBits = 1;
        this.iconType = iconType;
    }
}
