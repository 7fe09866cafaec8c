/*
 * Builds the alert shown for audio that can be cast only in part. The playing flag chooses between
 * two title and message pairs, and both buttons go to MdxDialogClickListener instances bound to
 * this fragment, the negative one with code 11 and the positive one with code 12.
 */
package unnamed;

import anddea.youtube.R;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

public final class MdxAudioPartlyCastableDialog extends BaseFragment {
    public MdxDialogListener listener;
    /**
     * When true, the play-specific title and message are used; false, the default, gives the
     * general pair. It is read inside onCreateDialog, so it must be set before the dialog is
     * created.
     */
    boolean playing = false;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        int title;
        int message;
        boolean playing = this.playing;
        if (true != playing) {
            title = R.string.mdx_audio_cast_partly_castable_dialog_title;
        } else {
            title = R.string.mdx_audio_cast_partly_castable_play_dialog_title;
        }
        if (true != playing) {
            message = R.string.mdx_audio_cast_partly_castable_dialog_message;
        } else {
            message = R.string.mdx_audio_cast_partly_castable_play_dialog_message;
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(R.string.mdx_audio_cast_partly_castable_dialog_negative_button, new MdxDialogClickListener(this, 11))
                .setPositiveButton(R.string.mdx_audio_cast_partly_castable_dialog_positive_button, new MdxDialogClickListener(this, 12))
                .create();
    }
}
