package unnamed;

import android.app.Dialog;

/**
 * Runs the command of a sheet's button once the sheet is closed.
 */
public abstract class SheetCommandHandler {
    public boolean isShowing;
    public Dialog sheet;
    public CommandResolver eventContext;
}
