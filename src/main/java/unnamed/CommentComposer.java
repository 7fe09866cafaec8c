package unnamed;

import android.widget.EditText;
import android.widget.ImageView;

/**
 * An older comment composer, as its emoji toggle sees it: its picker, text field and toggle icon.
 */
public abstract class CommentComposer {
    public EmojiPicker emojiPicker;
    public EditText commentInput;
    public ImageView emojiToggleIcon;

    public abstract void showEmojiPicker();
}
