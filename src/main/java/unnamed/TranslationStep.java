package unnamed;

import android.view.ViewGroup;

/**
 * Moves a view along its line, picked by index: 0 sets its start margin (the left one, the right
 * one right-to-left).
 */
public final class TranslationStep implements LayoutStep {
    private final int value;
    private final int index;

    public TranslationStep(int value, int index) {
        this.value = value;
        this.index = index;
    }

    @Override
    public void accept(ViewGroup.MarginLayoutParams params) {
        switch (index) {
            case 0:
                params.setMarginStart(value);
                break;
            default:
                throw new IllegalStateException("No translation " + index);
        }
    }
}
