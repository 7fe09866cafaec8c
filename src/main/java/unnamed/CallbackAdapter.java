package unnamed;

/**
 * A callback of a part of the overlay (its target), which may be turned off.
 */
public final class CallbackAdapter {
    public final Object target;
    public boolean enabled = true;

    public CallbackAdapter(Object target, Object unused) {
        this.target = target;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
