package unnamed;

/**
 * View model extras that take more values: a copy of others to begin with.
 */
public final class MutableViewModelExtras extends ViewModelExtras {

    public MutableViewModelExtras(ViewModelExtras initial) {
        values.putAll(initial.values);
    }

    public void put(Object key, Object value) {
        values.put(key, value);
    }
}
