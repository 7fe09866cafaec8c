package unnamed;

/** A dialog that asks to confirm: title, message, confirm and cancel buttons. */
public final class ConfirmationDialog {
    public final String title;
    public final String message;
    public final DialogButton confirm;
    public final DialogButton cancel;

    public ConfirmationDialog(String title, String message, DialogButton confirm, DialogButton cancel) {
        this.title = title;
        this.message = message;
        this.confirm = confirm;
        this.cancel = cancel;
    }
}
