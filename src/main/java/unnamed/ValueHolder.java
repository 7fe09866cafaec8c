package unnamed;

/** Holds one value, which may be null. */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
