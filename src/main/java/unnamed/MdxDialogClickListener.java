package unnamed;

import android.content.DialogInterface;

/**
 * Button listener of the MDX cast dialogs. type selects the button: 10 closes the not-castable
 * dialog, 11 and 13 are the cancel buttons and 12 and 14 the confirm buttons of the partly-castable
 * and logged-out dialogs, which tell their listener the choice.
 */
public final class MdxDialogClickListener implements DialogInterface.OnClickListener {
    private final BaseFragment dialog;
    private final int type;

    public MdxDialogClickListener(BaseFragment dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int whichButton) {
        MdxDialogListener listener = null;
        switch (type) {
            case 11:
            case 12:
                listener = ((MdxAudioPartlyCastableDialog) dialog).listener;
                break;
            case 13:
            case 14:
                listener = ((MdxLoggedOutHistoryDialog) dialog).listener;
                break;
            default:
                break;
        }
        if (listener != null) {
            listener.onDialogResult(type == 12 || type == 14);
        }
        dialog.dismiss();
    }
}
