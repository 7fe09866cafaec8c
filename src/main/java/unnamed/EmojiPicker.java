package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import anddea.youtube.R;

/**
 * The emoji picker of a comment field: a row of the emoji that the server offers, shown at the end
 * of the composer's layout; tapping one writes it at the field's cursor. Its text watcher tells the
 * listener of each change to the field. A live chat's emoji picker shows its row in the picker's view.
 */
public final class EmojiPicker implements ViewController {
    /** Whether the row is shown. */
    public boolean isShowing;
    /** Whether the picker is open, so that it shows again when the composer refreshes it. */
    public boolean enabled;
    private final Runnable listener;
    private ViewGroup root;
    private View row;

    EmojiPicker(Runnable listener) {
        this.listener = listener;
    }

    public TextWatcher createWatcher(EditText input) {
        return new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                listener.run();
            }
        };
    }

    public void show(ViewGroup root, EmojiPickerRenderer renderer, EditText input, Runnable onShown) {
        removeRow();
        LinearLayout emojiRow = new LinearLayout(root.getContext());
        emojiRow.setId(R.id.emoji_picker);
        for (Object emoji : renderer.items) {
            TextView item = new TextView(root.getContext());
            item.setText((String) emoji);
            item.setOnClickListener(view -> {
                Editable text = input.getText();
                int start = Math.max(0, Selection.getSelectionStart(text));
                int end = Math.max(start, Selection.getSelectionEnd(text));
                text.replace(start, end, (String) emoji);
            });
            emojiRow.addView(item);
        }
        root.addView(emojiRow);
        this.root = root;
        this.row = emojiRow;
        isShowing = true;
        enabled = true;
        onShown.run();
    }

    public void hide() {
        removeRow();
        isShowing = false;
        enabled = false;
    }

    private void removeRow() {
        if (row != null) {
            root.removeView(row);
            row = null;
        }
    }
}
