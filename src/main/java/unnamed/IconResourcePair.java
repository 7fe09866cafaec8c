package unnamed;

/**
 * A vector icon and the drawable resource id given for it.
 */
public final class IconResourcePair {
    public final VectorIcon icon;
    public final int resourceId;

    public IconResourcePair(VectorIcon icon, int resourceId) {
        this.icon = icon;
        this.resourceId = resourceId;
    }
}
