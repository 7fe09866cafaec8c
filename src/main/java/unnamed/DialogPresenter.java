/*
 * Shows a DialogData as an AlertDialog, with its message and button texts turned into spanned
 * text, and keeps the shown dialog in the dialog field.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows the dialogs of the modern design, from their data.
 */
public final class DialogPresenter {
    private final Context context;

    public DialogPresenter(Context context) {
        this.context = context;
    }

    /** The dialog shown last. */
    public AlertDialog dialog;

    public AlertDialog show(DialogData data) {
        // Both buttons must be set, since their text is read; the data's one listener hears each,
        // telling them apart by its which argument.
        return dialog = new AlertDialog.Builder(context)
                .setTitle(data.title)
                .setMessage(FormattedStrings.toSpanned(data.message))
                .setPositiveButton(FormattedStrings.toSpanned(data.positiveButton.text), data.listener)
                .setNegativeButton(FormattedStrings.toSpanned(data.negativeButton.text), data.listener)
                .show();
    }
}
