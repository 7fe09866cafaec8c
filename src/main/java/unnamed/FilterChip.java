package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A chip of a search filter cloud: its text, and its selection state (1 selected, 0 not), which a
 * tap toggles; it holds the dialog's pending listener, when the dialog has one.
 */
public final class FilterChip extends TextView {
    public int selectionState;
    public SearchFiltersListener listener;

    public FilterChip(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setChipData(ChipData data) {
        setText(FormattedStrings.toSpanned(data.text == null ? FormattedText.DEFAULT_INSTANCE : data.text));
        setSelectionState(data.selected ? 1 : 0);
    }

    public void setChipHeight(int height) {
        setMinHeight(height);
    }

    public void toggle() {
        setSelectionState(selectionState == 1 ? 0 : 1);
    }

    private void setSelectionState(int state) {
        selectionState = state;
        setSelected(state == 1);
    }
}
