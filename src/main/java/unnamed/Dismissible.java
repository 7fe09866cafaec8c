package unnamed;

/**
 * A sheet that can be asked to close.
 */
public interface Dismissible {
    void onDismissRequest();
}
