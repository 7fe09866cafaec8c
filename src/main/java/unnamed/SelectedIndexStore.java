package unnamed;

/**
 * The index selected in a list (null until one is), and its changes.
 */
public final class SelectedIndexStore {
    private final EventSubject changes = new EventSubject();
    private Integer selected;

    public Integer getSelectedIndex() {
        return selected;
    }

    public void select(int index) {
        selected = index;
        changes.publish(index);
    }

    public EventStream changes() {
        return changes.asStream();
    }
}
