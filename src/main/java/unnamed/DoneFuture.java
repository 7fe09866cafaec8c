package unnamed;

/**
 * Futures that are already done.
 */
public final class DoneFuture {
    /** Done, with null. */
    public static final TracedFuture NULL_RESULT = TracedFuture.completed(null);

    private DoneFuture() {
    }
}
