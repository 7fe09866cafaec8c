package unnamed;

/**
 * The subscriptions that an owner disposes of together. The cast session controller only keeps it.
 */
public final class DisposableBag {

    public DisposableBag(int unused) {
    }
}
