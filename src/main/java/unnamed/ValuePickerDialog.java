package unnamed;

import android.widget.NumberPicker;

import java.util.List;

/**
 * A dialog that picks one of its labels; the value chosen is the picker's position.
 */
public class ValuePickerDialog extends BaseFragment {
    public List labels;
    public NumberPicker picker;

    public int getSelectedValue() {
        return picker.getValue();
    }
}
