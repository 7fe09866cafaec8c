package unnamed;

/**
 * Told each new value of the state it observes.
 */
public interface StateObserver {
    void onChanged(Object value);
}
