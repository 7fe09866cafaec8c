package unnamed;

import anddea.youtube.R;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.os.Bundle;

/**
 * Asks whether to remove the paired screen that its arguments name ("deviceId", "screenName"); on
 * remove, its callback is told the device id.
 */
public final class ConfirmRemoveDialog extends BaseFragment {
    public ActionCallback callback;

    public void setHost(Fragment host) {
        setTargetFragment(host, 0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String deviceId = getArguments().getString("deviceId");
        return new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.mdx_remove_screen_title, getArguments().getString("screenName")))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.mdx_remove_screen_confirm, (dialog, which) -> callback.onConfirmed(deviceId))
                .create();
    }
}
