package unnamed;

import android.view.View;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A click listener of a screen, picked by index: 3 closes the screen. In the repost composer, a tap
 * on its header (15), description (16), scroll area (17) or text field (19) puts the cursor in the
 * text field with the keyboard open; 18 sends the repost with the text and closes the composer; 20
 * closes it. In the sound search, the exit button (11) closes its activity, a tap on the button (12)
 * listens again after a retry was shown, and the voice toggle (13) goes back to the voice search.
 */
public final class FragmentClickListener implements View.OnClickListener {
    private final Object target;
    private final int index;

    public FragmentClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 3:
            case 20:
                ((BaseFragment) target).dismiss();
                break;
            case 15:
            case 16:
            case 17:
            case 19:
                RepostDialogFragment composer = (RepostDialogFragment) target;
                composer.contentEditText.requestFocus();
                ViewUtils.showSoftKeyboard(composer.contentEditText);
                break;
            case 18:
                repost((RepostDialogFragment) target);
                break;
            case 11:
                ((SoundSearchFragment) target).getActivity().finish();
                break;
            case 12:
                SoundSearchFragment search = (SoundSearchFragment) target;
                if (!search.active) {
                    search.restart();
                }
                break;
            case 13:
                ((SoundSearchFragment) target).getActivity().onBackPressed();
                break;
            default:
                throw new IllegalStateException("No click handler " + index);
        }
    }

    /** The repost goes to the post service with the command of the composer's repost button. */
    private static void repost(RepostDialogFragment composer) {
        GeneratedMessageLite.ExtendableMessage holder = composer.repostData.repostButton;
        ButtonRenderer button = holder == null || !holder.hasExtension(ButtonRenderer.extension)
                ? ButtonRenderer.DEFAULT_INSTANCE : (ButtonRenderer) holder.getExtension(ButtonRenderer.extension);
        composer.repostService.repost(button.command == null ? InnertubeCommand.defaultInstance : button.command,
                composer.contentEditText.getText().toString());
        composer.dismiss();
    }
}
