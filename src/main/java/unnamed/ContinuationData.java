package unnamed;

/**
 * The continuation that a request for more items carries.
 */
public final class ContinuationData {
    private final ContinuationType type;
    private final boolean cacheable;

    public ContinuationData() {
        this(ContinuationType.NEXT, false);
    }

    public ContinuationData(ContinuationType type, boolean cacheable) {
        this.type = type;
        this.cacheable = cacheable;
    }

    public ContinuationType getType() {
        return type;
    }

    /** Whether the page that it asks for may be answered from the cache. */
    public boolean isCacheable() {
        return cacheable;
    }
}
