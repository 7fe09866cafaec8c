package unnamed;

/**
 * Holds the object that a pending request calls back.
 */
public final class CallbackHolder {
    public final Object target;
    /** What the request carries back to the target, if anything. */
    public final Object payload;

    public CallbackHolder(Object target) {
        this(target, null);
    }

    public CallbackHolder(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    /** The element id of the timeline's next button, whose tap reaches the panel host held. */
    public static Integer elementId() {
        return 246158;
    }
}
