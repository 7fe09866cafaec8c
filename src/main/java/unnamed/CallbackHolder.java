package unnamed;

/**
 * Holds the object that a pending request calls back.
 */
public final class CallbackHolder {
    public final Object target;

    public CallbackHolder(Object target) {
        this.target = target;
    }
}
