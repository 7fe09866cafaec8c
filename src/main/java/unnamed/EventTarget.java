package unnamed;

/** Hears the values of a flow. */
public interface EventTarget {
    void onEvent(Object value);
}
