package unnamed;

import android.view.ViewGroup;
import android.widget.EditText;

/**
 * Binds a chat's emoji picker: the emoji it offers show in the picker's view, and a tap on one
 * writes it in the chat's input field.
 */
public final class EmojiPickerBinder {
    private final EditText input;

    EmojiPickerBinder(EditText input) {
        this.input = input;
    }

    public ViewController bindEmojiPicker(EmojiPickerRenderer model, ViewGroup pickerView) {
        EmojiPicker picker = new EmojiPicker(() -> {
        });
        picker.show(pickerView, model, input, () -> {
        });
        return picker;
    }
}
