package unnamed;

import android.widget.TextView;

import java.util.function.BiConsumer;

/**
 * An action on a pair of values, picked by index: 4 shows a number on a button.
 */
public final class PairAction implements BiConsumer {
    private final int index;

    public PairAction(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object first, Object second) {
        switch (index) {
            case 4:
                ((TextView) first).setText(String.valueOf(second));
                break;
            default:
                throw new IllegalStateException("No pair action " + index);
        }
    }
}
