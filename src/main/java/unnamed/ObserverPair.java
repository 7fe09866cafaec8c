package unnamed;

/** An observer and what it observes. */
public final class ObserverPair {
    public final Object observer;
    public final Object target;

    public ObserverPair(Object observer, Object target) {
        this.observer = observer;
        this.target = target;
    }
}
