package unnamed;

/**
 * A screen that closes when asked.
 */
public interface CloseRequestListener {
    void onCloseRequested();
}
