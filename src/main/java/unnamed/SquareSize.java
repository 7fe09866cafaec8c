package unnamed;

import android.view.ViewGroup;

/**
 * Makes a view a square of the size given (case 0).
 */
public final class SquareSize implements LayoutAdjustment {
    private final int size;

    public SquareSize(int size, int index) {
        if (index != 0) {
            throw new IllegalStateException("No case " + index);
        }
        this.size = size;
    }

    @Override
    public void accept(ViewGroup.LayoutParams params) {
        params.width = size;
        params.height = size;
    }
}
