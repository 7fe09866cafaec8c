package unnamed;

/**
 * Merged callbacks of dialogs, picked by index, for the answer to what a dialog sent.
 */
public final class DialogCallback {
    public final Object target;
    public final int index;

    public DialogCallback(Object target, int index) {
        this.target = target;
        this.index = index;
    }
}
