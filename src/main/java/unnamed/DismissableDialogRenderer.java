package unnamed;

/**
 * A dialog that the user can dismiss: its message.
 */
public final class DismissableDialogRenderer {
    public static final DismissableDialogRenderer DEFAULT_INSTANCE = new DismissableDialogRenderer();

    public String message = "";
}
