package unnamed;

/**
 * Gives the drawable resource id of an icon type, or 0 when it has none.
 */
public interface IconProvider {
    int getDrawableId(IconKey iconKey);
}
