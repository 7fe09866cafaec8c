package unnamed;

import android.view.ViewGroup;

/**
 * Sets one margin of a view's layout params, picked by index: 1 the bottom, 2 the start, 3 the right,
 * 4 the end and 5 the top margin.
 */
public final class MarginPadding implements LayoutStep {
    private final int value;
    private final int index;

    public MarginPadding(int value, int index, Object unused) {
        this.value = value;
        this.index = index;
    }

    @Override
    public void accept(ViewGroup.MarginLayoutParams params) {
        switch (index) {
            case 1:
                params.bottomMargin = value;
                break;
            case 2:
                params.setMarginStart(value);
                break;
            case 4:
                params.setMarginEnd(value);
                break;
            case 3:
                params.rightMargin = value;
                break;
            case 5:
                params.topMargin = value;
                break;
            default:
                throw new IllegalStateException("No margin " + index);
        }
    }
}
