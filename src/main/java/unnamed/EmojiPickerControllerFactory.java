/*
 * Builds the emoji picker view controller by inflating the picker from its view stub and handing
 * it, with a renderer model, to the binder. The mode set at construction decides where the model
 * comes from. A non-zero mode asks the EmojiPickerModelProvider held in source on every call. Mode
 * 0 casts source to an EmojiPickerRenderer and first restyles the keyboard and backspace buttons.
 */
package unnamed;

import anddea.youtube.R;

import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class EmojiPickerControllerFactory implements ViewControllerFactory {
    private final int mode;
    final EmojiPickerBinder viewBinder;
    /**
     * Holds either a provider or a renderer; which one is expected depends on mode, and a mismatch
     * fails with ClassCastException in createController.
     */
    final Object source;

    /**
     * Pass a non-zero mode here. With mode 0, createController casts the provider to
     * EmojiPickerRenderer.
     */
    public EmojiPickerControllerFactory(EmojiPickerModelProvider provider, EmojiPickerBinder viewBinder, int mode) {
        this.mode = mode;
        this.viewBinder = viewBinder;
        source = provider;
    }

    public EmojiPickerControllerFactory(EmojiPickerBinder viewBinder, EmojiPickerRenderer source, int mode) {
        this.mode = mode;
        this.viewBinder = viewBinder;
        this.source = source;
    }

    @Override
    public final ViewController createController(ViewGroup viewGroup) {
        // A non-zero mode means the source is a provider that supplies the model.
        if (mode != 0) {
            ViewGroup emojiPicker = (ViewGroup) ViewUtils.inflateViewStub(viewGroup, R.id.emoji_picker_stub, R.id.emoji_picker);

            EmojiPickerRenderer emojiPickerRenderer = ((EmojiPickerModelProvider) source).getModel();

            return viewBinder.bindEmojiPicker(emojiPickerRenderer, emojiPicker);
        }
        ViewGroup emojiPicker = (ViewGroup) ViewUtils.inflateViewStub(viewGroup, R.id.emoji_picker_stub, R.id.emoji_picker);
        // Both button icons are tinted with the theme's ytTextPrimary color list; each button is
        // skipped when the inflated picker has no view with its id.
        ColorStateList iconTint = ThemeAttrResolver.resolveColorStateList(viewGroup.getContext(), R.attr.ytTextPrimary);

        ImageView keyboardButton =  emojiPicker.findViewById(R.id.keyboard_button);
        if (keyboardButton != null) {
            keyboardButton.setImageResource(R.drawable.yt_outline_keyboard_grey600_24);
            keyboardButton.setImageTintList(iconTint);
            keyboardButton.setClickable(true);
            keyboardButton.setFocusable(true);
        }

        ImageView backspaceButton =  emojiPicker.findViewById(R.id.backspace_button);
        if (backspaceButton != null) {
            backspaceButton.setImageResource(R.drawable.yt_outline_backspace_grey600_24);
            backspaceButton.setImageTintList(iconTint);
            backspaceButton.setClickable(true);
            backspaceButton.setFocusable(true);
        }

        return viewBinder.bindEmojiPicker((EmojiPickerRenderer) source, emojiPicker);
    }
}
