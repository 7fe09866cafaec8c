package unnamed;

/**
 * Leaves the go-live screen.
 */
public interface ExitListener {
    void onBackPressed();

    void onCloseRequested();

    void discardAndFinish();
}
