package unnamed;

import android.view.ViewGroup;

import java.util.function.Consumer;

/**
 * Sets one margin of a view's layout params, picked by index: 3 is the right margin.
 */
public final class MarginPadding implements Consumer<ViewGroup.MarginLayoutParams> {
    private final int value;
    private final int index;

    public MarginPadding(int value, int index, Object unused) {
        this.value = value;
        this.index = index;
    }

    @Override
    public void accept(ViewGroup.MarginLayoutParams params) {
        switch (index) {
            case 3:
                params.rightMargin = value;
                break;
            default:
                throw new IllegalStateException("No margin " + index);
        }
    }
}
