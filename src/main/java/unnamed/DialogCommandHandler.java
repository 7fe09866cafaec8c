package unnamed;

import android.app.Dialog;

/**
 * Runs the command of a dialog's button once the dialog is closed.
 */
public abstract class DialogCommandHandler {
    public Dialog dialog;
    public CommandResolver eventContext;
}
