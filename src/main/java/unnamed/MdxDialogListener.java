package unnamed;

/**
 * Told which button the user chose in an MDX confirmation dialog.
 */
public interface MdxDialogListener {
    void onDialogResult(boolean confirmed);
}
