/*
 * Builds the alert shown when audio cannot be cast. It picks the title and message from songsOnly
 * and wires the two buttons: the negative one goes to an MdxDialogClickListener bound to this
 * fragment with code 10, and the positive one to a DialogDismissListener with code 14.
 */
package unnamed;

import anddea.youtube.R;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

public final class MdxAudioNotCastableDialog extends BaseFragment {
    /**
     * When true, both the title and the message switch to the songs-specific strings. It is read
     * when onCreateDialog builds the dialog, so it must be set before then to have any effect.
     */
    boolean songsOnly = false;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        int title;
        int message;
        boolean songsOnly = this.songsOnly;
        if (true != songsOnly) {
            title = R.string.mdx_audio_cast_not_castable_dialog_title;
        } else {
            title = R.string.mdx_audio_cast_not_castable_songs_dialog_title;
        }
        if (true != songsOnly) {
            message = R.string.mdx_audio_cast_not_castable_dialog_message;
        } else {
            message = R.string.mdx_audio_cast_not_castable_songs_dialog_message;
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(R.string.mdx_audio_cast_not_castable_dialog_negative_button,
                        new MdxDialogClickListener(this, 10))
                .setPositiveButton(R.string.mdx_audio_cast_not_castable_dialog_positive_button,
                        new DialogDismissListener(14))
                .create();
    }
}
