package unnamed;

import android.content.DialogInterface;

/**
 * A button listener that only closes its dialog.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener(int type) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
