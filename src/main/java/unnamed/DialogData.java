package unnamed;

import android.content.DialogInterface;

/**
 * A dialog to show, and its own builder: title, message, the positive and negative buttons and the
 * listener of both.
 */
public final class DialogData {
    public String title;
    public FormattedText message;
    public ButtonRenderer positiveButton;
    public ButtonRenderer negativeButton;
    public DialogInterface.OnClickListener listener;

    public static DialogData builder() {
        return new DialogData();
    }

    public DialogData build() {
        return this;
    }
}
