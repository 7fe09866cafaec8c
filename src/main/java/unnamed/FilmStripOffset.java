package unnamed;

/**
 * Value type for representing an offset in the film strip.
 */
public final class FilmStripOffset {

    /**
     * The index of the item in the film strip timeline.
     */
    public final int index;

    /**
     * The offset within the item in pixels.
     */
    public final int itemOffsetPx;

    /**
     * Always throws; an offset must be built with both fields.
     */
    public FilmStripOffset() {
        throw null;
    }

    public FilmStripOffset(int index, int itemOffsetPx) {
        this.index = index;
        this.itemOffsetPx = itemOffsetPx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FilmStripOffset) {
            FilmStripOffset FilmStripOffset = (FilmStripOffset) obj;
            if (this.index == FilmStripOffset.index && this.itemOffsetPx == FilmStripOffset.itemOffsetPx) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, consistent with equals.
        return ((this.index ^ 1000003) * 1000003) ^ this.itemOffsetPx;
    }

    @Override
    public final String toString() {
        int index = this.index;
        int itemOffsetPx = this.itemOffsetPx;
        return "FilmStripOffset{index=" + index + ", itemOffsetPx=" + itemOffsetPx + "}";
    }
}
