package unnamed;

/**
 * A reel's decor for its page to show: the primary and secondary decor, and whether the ad badge
 * goes with them.
 */
public final class ReelDecor {
    public DecorRenderer primary;
    public DecorRenderer secondary;
    public boolean adBadge;

    public void bind(DecorRenderer primary, DecorRenderer secondary, boolean adBadge) {
        this.primary = primary;
        this.secondary = secondary;
        this.adBadge = adBadge;
    }
}
