/*
 * Builds a two-button alert about watch history while logged out: the platform cancel label and a
 * confirm label, each routed to an MdxDialogClickListener on this fragment with codes 13 and 14.
 */
package unnamed;

import anddea.youtube.R;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

public final class MdxLoggedOutHistoryDialog extends BaseFragment {
    public MdxDialogListener listener;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.mdx_logged_out_watch_history_dialog_title)
                .setMessage(R.string.mdx_logged_out_watch_history_dialog_message)
                .setNegativeButton(android.R.string.cancel, new MdxDialogClickListener(this, 13))
                .setPositiveButton(R.string.mdx_logged_out_watch_history_dialog_confirm_button, new MdxDialogClickListener(this, 14))
                .create();
    }
}
