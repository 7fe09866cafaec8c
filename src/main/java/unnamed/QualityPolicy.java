package unnamed;

/** The highest video height that downloads may have. */
public final class QualityPolicy {
    private final int maxHeight;

    public QualityPolicy(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    /** The highest height allowed for a download of the type. */
    public int getLimit(FormatType type) {
        return maxHeight;
    }
}
