package unnamed;

/**
 * Told that the width or gravity of the dialogs' windows changed.
 */
public interface DialogLayoutListener {
    void onDialogLayoutChanged();
}
